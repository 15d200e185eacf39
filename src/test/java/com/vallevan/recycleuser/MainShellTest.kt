package com.vallevan.recycleuser

import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: the main shell's tabs, their login gate and back on the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Test
    fun gatedTabOpensLoginWhenLoggedOut() {
        val main = TestApp.launch()
        TestApp.click(main.window.decorView, "订单")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
    }

    @Test
    fun backOnMainScreenAsksTwiceBeforeExit() {
        val main = TestApp.launch()
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.latestToast() != null }
        assertEquals("再按一次退出程序", TestApp.latestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun gatedTabOpensWhenLoggedIn() {
        val main = TestApp.launch()
        TestApp.login()
        TestApp.click(main.window.decorView, "订单")
        TestApp.idle(500)
        assertTrue(TestApp.currentFragment(main) is MainFragment)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("待接单") }
    }
}
