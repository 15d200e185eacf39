/*
 * Checks the mine tab against the server's user record: the header, the current and total points,
 * the visit count, the menu, and that all of them refresh. mine looks two levels of child fragment
 * managers below the activity to find the MimeFragment, and text reads one of its views by id. The
 * first test pulls to refresh after the server adds points. The second logs out through Settings,
 * expects zero placeholders, then logs another user in and expects that user's figures.
 */
package com.vallevan.recycleuser

import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** J30: the mine tab's header, points summary from the server, menu, and its refreshes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MineTest {

    /**
     * This searches the activity's fragments, their children and their grandchildren. first()
     * throws if no MimeFragment exists at that depth.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.fragments.asSequence()
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<MimeFragment>().first().requireView()

    private fun text(main: MainActivity, id: Int) = mine(main).findViewById<TextView>(id)!!.text.toString()

    /**
     * This is yesterday's date in the date format passed with each added credit, so the new credit
     * has a past time.
     */
    private fun yesterday() = LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    @Test
    fun showsAccountFromServerAndRefreshesOnPull() {
        val main = TestApp.launch()
        TestApp.login("13800138000")
        val user = TestApp.server.user("13800138000")!!
        // The current balance sums every credit, positive or negative, while the total below
        // counts only positive ones. With credits of 100 and -20, the current balance shows 80.00分
        // and the total shows 100.00分.
        val balance = user.credits.sumOf { it.credit }
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { text(main, R.id.tvCurIntegralNumber) == "%.2f分".format(balance) }
        val texts = TestApp.visibleTexts(main)
        // The phone is shown as its first three digits, four stars and its last four digits,
        // separated by spaces.
        assertTrue(texts.containsAll(listOf(user.nickName, "138 **** 8000", "%.2f分".format(balance), "2次")))
        assertEquals("%.2f分".format(user.credits.filter { it.credit > 0 }.sumOf { it.credit }), text(main, R.id.tvTotalIntegralNumber))
        assertTrue(texts.containsAll(listOf("积分提现", "积分获取记录", "积分使用记录", "App分享", "意见反馈", "系统设置")))

        // points earned meanwhile show after a pull
        TestApp.server.addCredit("13800138000", 12.5, yesterday())
        // autoRefresh runs a pull without any touch.
        main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
        TestApp.waitUntil { text(main, R.id.tvCurIntegralNumber) == "%.2f分".format(balance + 12.5) }
    }

    @Test
    fun logoutShowsPlaceholdersAndLoginShowsTheNewAccount() {
        val main = TestApp.launch()
        TestApp.login("13900000030")
        TestApp.server.addCredit("13900000030", 300.0, yesterday())
        TestApp.click(main.window.decorView, "我的")
        // A fresh account that received one credit of 300 shows exactly that amount.
        TestApp.waitUntil { text(main, R.id.tvCurIntegralNumber) == "300.00分" }

        TestApp.click(main.window.decorView, "系统设置")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("退出登录") }
        TestApp.click(main.window.decorView, "退出登录")
        TestApp.waitUntil { TestApp.dialog() != null }
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        // logged out: placeholders, and the login screen
        TestApp.waitUntil { text(main, R.id.tvCurIntegralNumber) == "0.00分" }
        assertEquals("", text(main, R.id.tvUserName))
        assertEquals("0次", text(main, R.id.tvParticipateNumber))

        TestApp.login("13800138000")
        val balance = TestApp.server.user("13800138000")!!.credits.sumOf { it.credit }
        // The account that logs in next must show its own balance, not zero.
        TestApp.waitUntil { text(main, R.id.tvCurIntegralNumber) == "%.2f分".format(balance) }
        assertEquals("2次", text(main, R.id.tvParticipateNumber))
    }
}
