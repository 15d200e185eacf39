/*
 * Tests the main activity's shell: the login gate on the bottom bar's three tabs, back handling,
 * the token check at start, and its reactions to values posted on appViewModel and eventViewModel.
 * Tests that need the server call pointAtServer and login before or after TestApp.launch.
 * trackActivities records every created activity. closeActivities takes each one, newest first,
 * through pause, stop and destroy as far as it still needs. logOut clears both the app-wide fields
 * and the cache, so a launch starts logged out.
 */
package com.vallevan.recycleuser

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.commUi.fragment.web.AndroidInterface
import com.vallevan.commonlib.commUi.fragment.web.WebViewFragment
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J4: the main shell's tabs and their login gate, back on other screens and on the main screen,
 * the token check at start and the events the shell routes.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Activities are added in creation order and reversed on teardown, so later screens end first.
     */
    private val opened = ArrayList<Activity>()

    @Before
    fun trackActivities() {
        // Only onActivityCreated records anything. The other callbacks are empty but must exist to
        // satisfy the interface.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { opened.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Ends this test's screens, so that their observers of the app-wide events don't act in the next test. */
    @After
    fun closeActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in opened.reversed()) {
            // The state is read once for each activity. A RESUMED one gets pause, stop and
            // destroy, a STARTED one gets stop and destroy, a CREATED one only destroy, and a
            // DESTROYED one nothing.
            val state = (activity as ComponentActivity).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(activity)
        }
    }

    /**
     * Both the view-model fields and the cached login are cleared, so neither the launch nor the
     * tab gate finds a session.
     */
    private fun logOut() {
        appViewModel.userInfo.value = null
        appViewModel.isLogin.set(false)
        LoginCacheUtil.clearLoginInfo()
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        // Half a second of idling lets the back navigation finish before the caller checks the
        // fragment.
        TestApp.idle(500)
    }

    private fun bottom(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.mainBottom)

    @Test
    fun gatedTabsOpenLoginWhenLoggedOut() {
        logOut()
        val main = TestApp.launch()
        // Each of the three gated tabs must open login and, after back, leave the home tab
        // selected.
        for (tab in listOf("积分商城", "订单", "我的")) {
            TestApp.click(main.window.decorView, tab)
            TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
            // back from another screen goes up to the main screen, the home tab still selected
            back(main)
            assertTrue(TestApp.currentFragment(main) is MainFragment)
            assertEquals(R.id.navigation_home, bottom(main).selectedItemId)
        }
    }

    @Test
    fun backOnMainScreenAsksTwiceBeforeExit() {
        val main = TestApp.launch()
        // This is the baseline toast count before any back press.
        val toasts = ShadowToast.shownToastCount()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", TestApp.latestToast())
        assertFalse(main.isFinishing)
        // a second press after more than 2 s only asks again
        Thread.sleep(2100)
        main.onBackPressedDispatcher.onBackPressed()
        // Two prompts have been shown, one for each press.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        // This third press follows the second at once, inside the window, so the activity
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun loggedInStartKeepsValidTokenAndOpensGatedTab() {
        TestApp.pointAtServer()
        // A login the server accepts is cached before launch, so the token check at start passes.
        LoginCacheUtil.setLoginInfo(TestApp.login())
        val main = TestApp.launch()
        TestApp.click(main.window.decorView, "订单")
        // The pending-orders text shows that the orders page has loaded.
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("待接单") }
        assertTrue(TestApp.currentFragment(main) is MainFragment)
        assertEquals(R.id.navigation_order, bottom(main).selectedItemId)
        assertTrue(appViewModel.isLogin.get())
    }

    @Test
    fun unknownTokenAtStartLogsOut() {
        TestApp.pointAtServer()
        val login = TestApp.login()
        // a token the server does not know (it answers 401)
        login.access_token = "expired"
        LoginCacheUtil.setLoginInfo(login)
        val main = TestApp.launch()
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        TestApp.waitUntil { TestApp.latestToast() == "登录信息已失效,请重新登录" }
        assertFalse(appViewModel.isLogin.get())
        assertFalse(LoginCacheUtil.isLogin())
        // The default address kept in the view model is cleared along with the session.
        assertNull(appViewModel.defaultAddressCache.value)
    }

    @Test
    fun backFromWebPageReturnsToMain() {
        TestApp.pointAtServer()
        TestApp.login()
        val main = TestApp.launch()
        // The guide entry on the home screen opens a WebViewFragment.
        TestApp.click(main.window.decorView, "回收指南")
        TestApp.waitUntil { TestApp.currentFragment(main) is WebViewFragment }
        back(main)
        assertTrue(TestApp.currentFragment(main) is MainFragment)
    }

    @Test
    fun shellRoutesAppEvents() {
        val main = TestApp.launch()
        // Here the login happens after launch, while the shell is already showing.
        TestApp.login()
        val bar = bottom(main)
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)

        // the mall page's script hides and shows the bottom bar while its tab is selected
        TestApp.click(main.window.decorView, "积分商城")
        // This finds the only WebView in the window and fetches the object registered under the
        // JavaScript name android. The test can then call what the page's script calls. single()
        // fails if the tab shows no WebView or more than one.
        val page = shadowOf(webViews(main.window.decorView).single()).getJavascriptInterface("android") as AndroidInterface
        page.jsCallAndroidBottomTabBarControl(false)
        TestApp.idle(500)
        assertFalse(bar.isVisible)
        page.jsCallAndroidBottomTabBarControl(true)
        TestApp.idle(500)
        assertTrue(bar.isVisible)
        // The bar is hidden again so that the orders event below has to show it.
        page.jsCallAndroidBottomTabBarControl(false)
        TestApp.idle(500)

        // an order placed elsewhere selects the orders tab, where the bar always shows
        eventViewModel.updateOrderEvent.value = "addOrder"
        TestApp.idle(500)
        assertEquals(R.id.navigation_order, bar.selectedItemId)
        // Page index 2 is the orders tab, and index 0 is the home tab.
        assertEquals(2, pager.currentItem)
        assertTrue(bar.isVisible)

        // a changed server address is saved
        appViewModel.curIp.value = "http://10.0.0.2/recycle/"
        // The address is saved as soon as the value is set, without any idle.
        assertEquals("http://10.0.0.2/recycle/", IPCacheUtil.getIp())
        // This points requests back at the test server after the address change.
        TestApp.pointAtServer()

        // logging out clears the session, opens login and returns to the home tab
        eventViewModel.quitLoginSuccessEvent.value = "quitLoginSuccess"
        TestApp.idle(500)
        assertTrue(TestApp.currentFragment(main) is LoginFragment)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigation_home, bar.selectedItemId)
        assertFalse(LoginCacheUtil.isLogin())
    }

    /**
     * Searches the view tree depth first. Children of a WebView are not searched.
     */
    private fun webViews(root: View): List<WebView> = when (root) {
        is WebView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { webViews(root.getChildAt(it)) }
        else -> emptyList()
    }
}
