/*
 * Exercises SMS-code login against TestApp.server, which keeps each phone's last code and its user
 * record. openLogin clears the app-wide session, opens the login fragment through the gated mine
 * tab and keeps that fragment's view. type and toastOf work on the kept view, so openLogin must
 * run first. One test sends a code, reads it back from the server, checks the 60 s countdown,
 * accepts the agreement and logs in. The other walks the validation messages in the order the
 * screen checks them and ends with a wrong code.
 */
package com.vallevan.recycleuser

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J8: SMS-code login on the login screen, against the server's codes. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Both fields are set by openLogin. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var screen: View

    /** Starts logged out and opens the login screen from the gated "我的" tab. */
    private fun openLogin() {
        main = TestApp.launch()
        // The session is cleared by hand, so the gated tab leads to login whatever state the
        // launch restored.
        appViewModel.userInfo.value = null
        appViewModel.isLogin.set(false)
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        screen = TestApp.currentFragment(main).requireView()
    }

    private fun type(id: Int, text: String) {
        screen.findViewById<EditText>(id).setText(text)
    }

    /** Taps [text] and returns the toast it shows. */
    private fun toastOf(text: String): String? {
        // Counting toasts before the tap lets the wait tell a new toast from an earlier one, even
        // when both have the same text.
        val before = ShadowToast.shownToastCount()
        TestApp.click(screen, text)
        TestApp.waitUntil { ShadowToast.shownToastCount() > before }
        return TestApp.latestToast()
    }

    @Test
    fun logsInWithTheServersCode() {
        // Each test uses its own number, so codes and users on the server stay apart between
        // tests.
        val phone = "13700137000"
        openLogin()
        type(R.id.etPhoneNumber, phone)
        TestApp.click(screen, "获取验证码")
        TestApp.waitUntil { TestApp.server.lastSmsCode(phone) != null }
        val button = screen.findViewById<TextView>(R.id.tvGetVerifyCode)
        // Once the code request is answered, the button counts down from 60s and stays disabled
        // while it runs.
        TestApp.waitUntil { button.text == "60s" }
        assertFalse(button.isEnabled)
        // The code is read from the server, so the test does not depend on how codes are made.
        type(R.id.etVerifyCode, TestApp.server.lastSmsCode(phone)!!)
        // Login is refused until the agreement box is checked, as the second test shows.
        screen.findViewById<View>(R.id.cbAgreement).performClick()
        TestApp.click(screen, "登录")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        assertTrue(appViewModel.isLogin.get())
        assertEquals(phone, appViewModel.userInfo.value!!.account)
        // kept for the next start
        TestApp.waitUntil { LoginCacheUtil.getLoginInfo()?.account == phone }
        // The push token reaches the server only some time after login, so the test waits for it.
        TestApp.waitUntil { TestApp.server.user(phone)!!.pushToken != null }
        // The stored token must be the JPush registration id of this application.
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), TestApp.server.user(phone)!!.pushToken)
    }

    @Test
    fun refusesInOrderAndShowsTheServersMessage() {
        val phone = "13700137001"
        openLogin()
        // With an empty phone field, the empty-field message comes first.
        assertEquals("请输入手机号", toastOf("获取验证码"))
        // Seven digits fail the format check, for the code button and the login button alike.
        type(R.id.etPhoneNumber, "1370013")
        assertEquals("请输入正确的手机号", toastOf("获取验证码"))
        assertEquals("请输入正确的手机号", toastOf("登录"))
        type(R.id.etPhoneNumber, phone)
        assertEquals("请输入验证码", toastOf("登录"))
        type(R.id.etVerifyCode, "000000")
        // A code typed before any was requested is refused without asking the server. The next
        // line shows the server still holds no code for this number.
        assertEquals("请先获取验证码", toastOf("登录"))
        assertNull(TestApp.server.lastSmsCode(phone))
        TestApp.click(screen, "获取验证码")
        TestApp.waitUntil { TestApp.server.lastSmsCode(phone) != null }
        TestApp.waitUntil { !screen.findViewById<TextView>(R.id.tvGetVerifyCode).isEnabled } // the answer reached the app
        // This picks a six-digit code that differs from the one sent. If the server sent 000000,
        // the test types 111111.
        val wrong = if (TestApp.server.lastSmsCode(phone) == "000000") "111111" else "000000"
        type(R.id.etVerifyCode, wrong)
        // The agreement is checked after the code is present but before the server checks the
        // code.
        assertEquals("请阅读并同意《用户协议》", toastOf("登录"))
        screen.findViewById<View>(R.id.cbAgreement).performClick()
        // With the agreement accepted, the wrong code is refused by the server's check. The user
        // stays on the login screen.
        assertEquals("验证码错误", toastOf("登录"))
        assertTrue(TestApp.currentFragment(main) is LoginFragment)
        assertFalse(appViewModel.isLogin.get())
        // the countdown gives the button back after 60 s
        val button = screen.findViewById<TextView>(R.id.tvGetVerifyCode)
        // Idling 61 s is one second past the 60 s countdown, so its end has surely passed.
        TestApp.idle(61_000)
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }
}
