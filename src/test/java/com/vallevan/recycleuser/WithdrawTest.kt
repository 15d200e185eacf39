/*
 * Checks the withdrawal home and the apply screen, on a fixed 360 by 780 dp screen, against
 * TestApp.server. openWithdrawHome logs a user in, credits points, runs an optional setup step,
 * then opens the home from the mine tab. Cards and earlier withdrawals are made through apiService
 * directly, so the screens must load them from the server. letDebounceEnd runs after each test so
 * tap debouncing does not reach into the next one.
 */
package com.vallevan.recycleuser

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallevan.recycleuser.data.model.bean.request.AddBankRequest
import com.vallevan.recycleuser.data.model.bean.request.WithdrawRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.adapter.IntegralWithdrawDetailAdapter
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.integral.HomeIntegralWithdrawFragment
import com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** J32 the withdrawal home and J33 applying for a withdrawal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WithdrawTest {

    /** Logs [phone] in with [points] earned yesterday, then opens the withdrawal home from the mine tab. */
    private fun openWithdrawHome(phone: String, points: Double, before: () -> Unit = {}): MainActivity {
        val main = TestApp.launch()
        TestApp.login(phone)
        TestApp.server.addCredit(phone, points, LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        // Runs after the login and the credit, so its API calls act for this user with the points
        // in place, and before the home opens, so its first load shows their effects.
        before()
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("积分提现") }
        TestApp.click(main.window.decorView, "积分提现")
        TestApp.waitUntil { TestApp.currentFragment(main) is HomeIntegralWithdrawFragment }
        return main
    }

    private fun addCard(bank: String) = runBlocking {
        // The home shows this account's last six digits and the apply screen its last four, as
        // asserted below.
        apiService.addBank(AddBankRequest().apply { name = "张三"; account = "6222021234567800"; bankId = bank })
    }

    /**
     * Debounced buttons block taps app-wide for a second of the app's time after one, and list rows
     * for 500 ms of real time; let both end inside this test.
     */
    @After
    fun letDebounceEnd() {
        // 1100 and 600 ms clear the one-second and 500 ms windows with 100 ms to spare.
        TestApp.idle(1100)
        Thread.sleep(600)
    }

    /**
     * Looked up at each use, as the current fragment changes during a test.
     */
    private fun home(main: MainActivity) = TestApp.currentFragment(main).requireView()

    @Test
    fun homeShowsBalanceRuleAndPagedHistory() {
        // 21 withdrawals of 5 yuan leave 100 points: 1 yuan, under the 5 needed to apply
        val main = openWithdrawHome("13900000032", 10600.0) {
            addCard("bk1")
            repeat(21) { runBlocking { apiService.withdraw(WithdrawRequest(TestApp.server.user("13900000032")!!.cards[0].id, "500")) } }
        }
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("处理中") }
        TestApp.waitUntil { home(main).findViewById<TextView>(R.id.tvCurIntegralNumber)!!.text == "100.00" }
        val texts = TestApp.visibleTexts(main)
        // In turn: the balance in yuan, the rate of 100 points to a yuan, the 5-yuan minimum, and
        // the card's bank with its last six digits.
        assertTrue(texts.containsAll(listOf("1.00", "100.0积分=1元", "满5元即可提现到银行卡", "提现到-中国工商银行(567800)", "5.0")))
        assertFalse(home(main).findViewById<TextView>(R.id.tvApplyWithdraw)!!.isEnabled)

        val list = home(main).findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as IntegralWithdrawDetailAdapter
        // Of the 21 withdrawals the first page holds 20; loading more must bring the rest, and the
        // whole list must then match the server's, newest first.
        assertEquals(20, list.data.size)
        home(main).findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoLoadMore()
        TestApp.waitUntil { list.data.size != 20 }
        TestApp.idle(1000)
        assertEquals(TestApp.server.user("13900000032")!!.withdrawals.reversed().map { it.orderCode }, list.data.map { it.orderCode })

        // the rule: a dialog that only its button closes
        TestApp.click(main.window.decorView, "兑换规则：")
        TestApp.waitUntil { TestApp.dialog() != null }
        val dialog = TestApp.dialog()!!
        assertTrue(TestApp.visibleTexts(dialog.window!!.decorView).contains(runBlocking { apiService.queryIntegralRule() }.data.ruleDesc))
        // Back leaves the rule dialog open; only its button closes it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        TestApp.click(dialog.window!!.decorView, "我知道了")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun applyChecksInOrderThenSavesAndRefreshes() {
        val phone = "13900000033"
        val main = openWithdrawHome(phone, 1788.0)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("17.88") }
        TestApp.click(main.window.decorView, "申请提现")
        TestApp.waitUntil { TestApp.currentFragment(main) is IntegralWithdrawFragment }
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("+ 添加银行卡") }

        // no account yet: every check before it still comes first
        fun confirm(amount: String? = null): String? {
            amount?.let { main.findViewById<EditText>(R.id.etInputMoney)!!.setText(it) }
            TestApp.idle(1100) // the button ignores taps within a second of the last
            TestApp.click(main.window.decorView, "确认提现")
            return TestApp.latestToast()
        }
        // Each input fails one check and passes those before it, so the toasts pin their order:
        // empty, then malformed (a trailing dot), then under 5 yuan, then one cent over the 17.88
        // balance; only a valid 5 reaches the missing card.
        assertEquals("请输入提现金额", confirm(""))
        assertEquals("提现金额输入格式错误", confirm("5."))
        assertEquals("提现金额最少5元", confirm("4.99"))
        assertEquals("超过最大可提现金额", confirm("17.89"))
        assertEquals("请选择支付方式", confirm("5"))

        // with a card, all of it
        addCard("bk1")
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is HomeIntegralWithdrawFragment }
        TestApp.click(main.window.decorView, "申请提现")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("****7800") }
        // the points to deduct, at 100 a yuan, with at most two decimals
        main.findViewById<EditText>(R.id.etInputMoney)!!.setText("16.4")
        TestApp.idle(100)
        assertTrue(TestApp.visibleTexts(main).contains("1640分"))
        // Fills in the whole balance, 17.88 yuan or 1788 points.
        TestApp.click(main.window.decorView, "全部提现")
        TestApp.idle(100)
        assertEquals("17.88", main.findViewById<EditText>(R.id.etInputMoney)!!.text.toString())
        assertTrue(TestApp.visibleTexts(main).contains("1788分"))
        confirm()
        TestApp.waitUntil { TestApp.dialog() != null }
        assertTrue(TestApp.visibleTexts(TestApp.dialog()!!.window!!.decorView).contains("提现说明"))
        // Confirming only opens the notes dialog; nothing is saved before its button is tapped.
        assertTrue(TestApp.server.user(phone)!!.withdrawals.isEmpty())
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "我知道了")
        TestApp.waitUntil { TestApp.currentFragment(main) is HomeIntegralWithdrawFragment }
        assertEquals("提交成功:17.88元", TestApp.latestToast())
        // The server stores 1788 for 17.88 yuan, the same count as the points deducted.
        assertEquals(listOf(1788), TestApp.server.user(phone)!!.withdrawals.map { it.amount })

        // the balance lowered on the home, which no longer lets one apply, and on the mine tab
        TestApp.waitUntil { TestApp.visibleTexts(main).containsAll(listOf("0.00", "提现到-中国工商银行(567800)", "17.88")) }
        assertFalse(home(main).findViewById<TextView>(R.id.tvApplyWithdraw)!!.isEnabled)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        assertTrue(TestApp.visibleTexts(main).contains("0.00分"))
    }
}
