/*
 * Walks the bank card screens reached from the withdrawal flow, against a stub server. It covers
 * adding a card with field checks and a bank picked from the server's list, choosing which card a
 * withdrawal goes to, and deleting with confirmation. openWithdraw seeds the user's points and
 * cards through TestApp.server and apiService before any screen reads them, then navigates there
 * from the profile tab. Taps are spaced by idle time and real sleeps, and letDebounceEnd waits
 * after each test, because buttons and rows ignore repeated taps for a while.
 */
package com.vallevan.recycleuser

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallevan.recycleuser.data.model.bean.request.AddBankRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.bank.AddBankFragment
import com.vallevan.recycleuser.ui.fragment.bank.MimeBankFragment
import com.vallevan.recycleuser.ui.fragment.bank.SelectBankFragment
import com.vallevan.recycleuser.ui.fragment.integral.HomeIntegralWithdrawFragment
import com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** J34 my bank cards, J35 adding a card, J36 choosing its bank. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class BankCardTest {

    /** Logs [phone] in with 6 yuan of points and a card of each of [banks], and opens the withdrawal screen. */
    private fun openWithdraw(phone: String, vararg banks: String): MainActivity {
        val main = TestApp.launch()
        TestApp.login(phone)
        // Adds 600 points stamped a day back. The withdrawal screen shows them as 6.00, the value
        // waited on below.
        TestApp.server.addCredit(phone, 600.0, LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        banks.forEachIndexed { i, bank ->
            runBlocking { apiService.addBank(AddBankRequest().apply { name = "张三"; account = "622202123456780$i"; bankId = bank }) }
        }
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("积分提现") }
        TestApp.click(main.window.decorView, "积分提现")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("6.00") }
        TestApp.click(main.window.decorView, "申请提现")
        TestApp.waitUntil { TestApp.currentFragment(main) is IntegralWithdrawFragment }
        // With cards present, the wait is for the last card added, whose masked number ends in 780
        // plus its index; for two banks that is 7801.
        TestApp.waitUntil { TestApp.visibleTexts(main).contains(if (banks.isEmpty()) "+ 添加银行卡" else "****780${banks.size - 1}") }
        return main
    }

    /**
     * Debounced buttons block taps app-wide for a second of the app's time after one, and list rows
     * for 500 ms of real time; let both end inside this test.
     */
    @After
    fun letDebounceEnd() {
        TestApp.idle(1100)
        Thread.sleep(600)
    }

    private fun openScreen(main: MainActivity, text: String, screen: Class<*>) {
        TestApp.click(main.window.decorView, text)
        TestApp.waitUntil { screen.isInstance(TestApp.currentFragment(main)) }
        TestApp.idle(300)
    }

    @Test
    fun addCardWithItsBankFromTheServerList() {
        val phone = "13900000035"
        val main = openWithdraw(phone)
        openScreen(main, "我的银行卡", MimeBankFragment::class.java)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("+ 添加银行卡") }
        openScreen(main, "+ 添加银行卡", AddBankFragment::class.java)
        val rows = main.findViewById<RecyclerView>(R.id.rvAddBank)!!
        // Rows 0 to 2 hold the payee name, the card number and the bank, each with its own
        // etInput.
        fun field(row: Int) = rows.getChildAt(row).findViewById<EditText>(R.id.etInput)!!
        fun submit(): String? {
            TestApp.click(main.window.decorView, "确认添加")
            TestApp.idle(1100) // the button ignores taps within a second of the last
            return TestApp.latestToast()
        }

        // each empty row refused with its hint, in order
        assertEquals("请填写收款人姓名", submit())
        field(0).requestFocus()
        field(0).setText("张三")
        assertEquals("请输入收款人储蓄卡号", submit())
        field(1).requestFocus()
        "6222021234567890".forEach { field(1).text.append(it) }
        assertEquals("6222 0212 3456 7890", field(1).text.toString())
        assertEquals("请选择开户银行", submit())

        openScreen(main, "开户银行", SelectBankFragment::class.java)
        // The expected names come straight from the server API, so the test needs no fixed bank
        // list.
        val banks = runBlocking { apiService.getBankList() }.data.map { it.bankName }
        TestApp.waitUntil { TestApp.visibleTexts(main).containsAll(banks) }
        // a pull asks again and ends
        val refresh = TestApp.currentFragment(main).requireView().findViewById<SmartRefreshLayout>(R.id.includeId)!!
        refresh.autoRefresh()
        // The refresh must still be running here, so that the wait below really tests that it
        // ends.
        assertNotEquals(RefreshState.None, refresh.state)
        Thread.sleep(1000)
        TestApp.waitUntil { refresh.state == RefreshState.None }
        // Picking a bank returns to the add screen with the other two fields kept, and the server
        // still has no card until the add is confirmed.
        openScreen(main, "中国建设银行", AddBankFragment::class.java)
        assertEquals(listOf("张三", "6222 0212 3456 7890", "中国建设银行"), (0..2).map { field(it).text.toString() })
        assertTrue(TestApp.server.user(phone)!!.cards.isEmpty())

        // saved without the spaces, then listed here and on the withdrawal screen
        TestApp.click(main.window.decorView, "确认添加")
        TestApp.waitUntil { TestApp.currentFragment(main) is MimeBankFragment }
        val card = TestApp.server.user(phone)!!.cards.single()
        // The card is stored with the spaces removed, and with the bank's id rather than its name.
        assertEquals(listOf("张三", "6222021234567890", "bk2"), listOf(card.name, card.account, card.bankId))
        // The card list masks the number as three dotted groups followed by the last four digits,
        // while the withdrawal screen below uses four stars.
        TestApp.waitUntil { TestApp.visibleTexts(main).containsAll(listOf("中国建设银行", "···· ···· ···· 7890")) }
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is IntegralWithdrawFragment }
        TestApp.waitUntil { TestApp.visibleTexts(main).containsAll(listOf("中国建设银行", "****7890")) }
    }

    @Test
    fun chooseTheCardToWithdrawToAndDeleteAfterConfirming() {
        val phone = "13900000034"
        val main = openWithdraw(phone, "bk1", "bk3")
        // cards[0] is the first card added: the bk1 card, ending 7800.
        val icbc = TestApp.server.user(phone)!!.cards[0]
        // Before any choice, the withdrawal screen shows the card added last.
        assertTrue(TestApp.visibleTexts(main).contains("中国农业银行"))

        // choose the other card: it is the one the withdrawal goes to
        openScreen(main, "我的银行卡", MimeBankFragment::class.java)
        TestApp.waitUntil { TestApp.visibleTexts(main).containsAll(listOf("···· ···· ···· 7801", "···· ···· ···· 7800")) }
        // Tapping a bank name in the list selects that card and returns to the withdrawal screen.
        openScreen(main, "中国工商银行", IntegralWithdrawFragment::class.java)
        assertTrue(TestApp.visibleTexts(main).containsAll(listOf("中国工商银行", "****7800")))
        main.findViewById<EditText>(R.id.etInputMoney)!!.setText("5")
        TestApp.click(main.window.decorView, "确认提现")
        TestApp.waitUntil { TestApp.dialog() != null }
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "我知道了")
        TestApp.waitUntil { TestApp.server.user(phone)!!.withdrawals.isNotEmpty() }
        // The withdrawal records the id of the chosen card, not the card shown at first.
        assertEquals(icbc.id, TestApp.server.user(phone)!!.withdrawals.single().accountId)

        // delete: nothing happens until confirmed
        TestApp.waitUntil { TestApp.currentFragment(main) is HomeIntegralWithdrawFragment }
        openScreen(main, "申请提现", IntegralWithdrawFragment::class.java)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("我的银行卡") }
        openScreen(main, "我的银行卡", MimeBankFragment::class.java)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("···· ···· ···· 7801") }
        val list = TestApp.currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun deleteFirstRow(answer: String) {
            val row = list.getChildAt(0)
            swipeLeft(main, row)
            // scrollX above zero shows that the row's content moved left to reveal the delete
            // button.
            assertTrue(row.scrollX > 0) // the delete menu slid in
            row.findViewById<View>(R.id.ivSwipeDelete)!!.performClick()
            TestApp.waitUntil { TestApp.dialog() != null }
            assertTrue(TestApp.visibleTexts(TestApp.dialog()!!.window!!.decorView).contains("您确定删除该账户?"))
            TestApp.click(TestApp.dialog()!!.window!!.decorView, answer)
            TestApp.idle(500)
            Thread.sleep(600) // the rows drop taps within 500 ms of the last
        }
        deleteFirstRow("取消")
        assertEquals(2, TestApp.server.user(phone)!!.cards.size)
        deleteFirstRow("确定")
        TestApp.waitUntil { !TestApp.visibleTexts(main).contains("···· ···· ···· 7801") }
        // Only the first row, the 7801 card, is deleted, and the other card remains.
        assertEquals(listOf(icbc.id), TestApp.server.user(phone)!!.cards.map { it.id })

        // a card already gone on the server: the error shows and the row stays
        runBlocking { apiService.removeBank(icbc.id) }
        deleteFirstRow("确定")
        TestApp.waitUntil { TestApp.latestToast() == "账户不存在" }
        assertTrue(TestApp.visibleTexts(main).contains("···· ···· ···· 7800"))
    }

    /** Drags [row] leftwards by half its width, as a finger would, through the window. */
    private fun swipeLeft(main: MainActivity, row: View) {
        // The coordinates are window-relative because the events are dispatched to the decor view.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        // The drag starts 10 px inside the row's right edge so that it begins on the row.
        val x = at[0] + row.width - 10f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, dt: Long) {
            val event = MotionEvent.obtain(t, t + dt, action, x - dx, y, 0)
            main.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        // Ten moves, 20 ms apart, each shift another twentieth of the width, reaching half the
        // width at 200 ms; the up event at 220 ms ends the drag there. For a 300 px row, the last
        // move lands at x minus 150.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i * row.width / 20f, i * 20L)
        send(MotionEvent.ACTION_UP, row.width / 2f, 220)
        // Lets the menu settle before the caller reads scrollX.
        TestApp.idle(500)
    }
}
