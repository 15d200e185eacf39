/*
 * Tests one-click login with the number the device reports. The number is set through
 * Robolectric's TelephonyManager shadow and is gated by the phone-state and phone-number
 * permissions. openLogin clears the session and opens login from the mine tab. refusal taps the
 * button, runs the given answer and returns the new toast. The first test grants the permissions
 * and logs in, expecting a user on the server, a cached session and a push token. The second
 * denies the prompt, which opens in a separate activity the test must build itself. It then grants
 * the permissions but reports no number.
 */
package com.vallevan.recycleuser

import android.Manifest
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.view.View
import com.blankj.utilcode.util.UtilsTransActivity
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9: one-click login with the device's own number, and its refusals. */
@RunWith(RobolectricTestRunner::class)
class OneClickLoginTest {

    /**
     * This is a getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var screen: View

    /** The device reports [number] as its line (an empty one: none). */
    private fun deviceNumber(number: String) {
        // The number must be set before the tap. An empty string leaves the device with no number
        // to use.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(number)
    }

    private fun grantPhone() {
        // Both permissions are granted together.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    }

    private fun openLogin() {
        main = TestApp.launch()
        appViewModel.userInfo.value = null
        appViewModel.isLogin.set(false)
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        screen = TestApp.currentFragment(main).requireView()
    }

    /** Taps one-click login, lets [answer] run (e.g. the permission prompt) and returns the toast. */
    private fun refusal(answer: () -> Unit = {}): String? {
        // Counting toasts first lets the wait catch a new toast, even one with the same text as
        // before.
        val before = ShadowToast.shownToastCount()
        TestApp.click(screen, "本机号码一键登录")
        // answer runs after the tap but before the wait, so it can respond to a prompt that the
        // tap opened.
        answer()
        TestApp.waitUntil { ShadowToast.shownToastCount() > before }
        return TestApp.latestToast()
    }

    @Test
    fun logsInWithTheDevicesNumber() {
        val phone = "13600136000"
        grantPhone()
        deviceNumber(phone)
        openLogin()
        TestApp.click(screen, "本机号码一键登录")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        assertTrue(appViewModel.isLogin.get())
        assertEquals(phone, appViewModel.userInfo.value!!.account)
        // kept for the next start
        TestApp.waitUntil { LoginCacheUtil.getLoginInfo()?.account == phone }
        assertNotNull(TestApp.server.user(phone))
        TestApp.waitUntil { TestApp.server.user(phone)!!.pushToken != null }
    }

    @Test
    fun refusesWhenDeniedOrNotAvailable() {
        val phone = "13600136001"
        deviceNumber(phone)
        openLogin()
        // the permission prompt comes up in its own screen, and the user denies it
        val denied = refusal {
            var asked: android.content.Intent? = null
            TestApp.waitUntil {
                // Robolectric records started activities rather than running them, and
                // nextStartedActivity hands them out in order. Intents that don't match are used
                // up until one names a class starting with UtilsTransActivity's name.
                asked = shadowOf(app).nextStartedActivity
                asked?.component?.className?.startsWith(UtilsTransActivity::class.java.name) == true
            }
            // The class is loaded by the name in the intent, so the exact type it names is the one
            // built.
            val type = Class.forName(asked!!.component!!.className).asSubclass(UtilsTransActivity::class.java)
            // Building and setting up the activity from the same intent runs its start, where it
            // asks for the permissions that the next line reads.
            val prompt = Robolectric.buildActivity(type, asked).setup().get()
            val request = shadowOf(prompt).lastRequestedPermission
            // Every requested permission is answered with a denial.
            prompt.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            )
        }
        assertEquals("申请权限被拒绝无法使用该功能", denied)
        // allowed, but the device has no number to sign in with
        grantPhone()
        // With the permissions granted but no number, the login is refused with a different
        // message.
        deviceNumber("")
        assertEquals("当前环境不支持一键登录", refusal())
        TestApp.idle(500)
        assertTrue(TestApp.currentFragment(main) is LoginFragment)
        assertFalse(appViewModel.isLogin.get())
        // Neither refusal created a user on the server for this number.
        assertNull(TestApp.server.user(phone))
        // No dialog is left open after either refusal.
        assertNull(TestApp.dialog())
    }
}
