/*
 * Checks both ways a session ends: the server ending it, and the user confirming logout in
 * Settings. After TestApp.login, endSessions makes the server refuse that phone's token, and the
 * next request from the mine tab must send the user back to login. assertLoggedOut requires the
 * login screen and no app-wide user. It also requires that the preferences hold only the agreement
 * flag, once empty strings are set aside. The Settings path first cancels the confirmation and
 * checks that the session survives, then confirms.
 */
package com.vallevan.recycleuser

import com.vallevan.commonlib.cache.BaseCacheUtil
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import com.vallevan.recycleuser.ui.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10: logout from Settings, and the forced logout when the server ends the session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LogoutTest {

    private lateinit var main: MainActivity

    /** Back on the login screen with nothing of the user kept but the start-notice flag. */
    private fun assertLoggedOut() {
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        assertFalse(appViewModel.isLogin.get())
        assertNull(appViewModel.userInfo.value)
        // Values equal to "" are left out, so keys cleared to an empty string count as removed.
        // Any other leftover key fails the equality.
        assertEquals(mapOf("keyIsAgreement" to true), BaseCacheUtil.spInstance.all.filterValues { it != "" })
    }

    @Test
    fun logsOutFromSettingsAfterConfirmingAndWhenTheServerEndsTheSession() {
        val phone = "13300133000"
        main = TestApp.launch()
        TestApp.login(phone)
        // Waiting for the cached login makes sure login has finished before the server ends the
        // session.
        TestApp.waitUntil { LoginCacheUtil.isLogin() }
        TestApp.server.endSessions(phone)
        // the mine tab asks for the points account, which the server now refuses
        TestApp.click(main.window.decorView, "我的")
        assertLoggedOut()

        // The second login runs while the login screen is shown. Back then returns to the main
        // screen.
        TestApp.login(phone)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        TestApp.waitUntil { LoginCacheUtil.isLogin() }
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("系统设置") }
        TestApp.click(main.window.decorView, "系统设置")
        TestApp.waitUntil { TestApp.currentFragment(main) is SettingFragment }
        val settings = TestApp.currentFragment(main).requireView()
        TestApp.click(settings, "退出登录")
        // A short idle lets the confirmation dialog appear before it is read.
        TestApp.idle(100)
        var ask = TestApp.dialog()!!.window!!.decorView
        assertTrue(TestApp.visibleTexts(ask).toString(), TestApp.visibleTexts(ask).contains("您确定退出登录?"))
        TestApp.click(ask, "取消")
        // After cancelling, a longer idle gives any late logout time to happen before the test
        // checks that none did.
        TestApp.idle(1000)
        assertTrue(appViewModel.isLogin.get())
        TestApp.click(settings, "退出登录")
        // The dialog is fetched again because the earlier one was closed by the cancel.
        TestApp.idle(100)
        ask = TestApp.dialog()!!.window!!.decorView
        TestApp.click(ask, "确定")
        assertLoggedOut()
    }
}
