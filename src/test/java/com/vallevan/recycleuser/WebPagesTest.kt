/*
 * Drives the launched app under Robolectric through its web screens: info pages behind the login
 * gate, and the points-mall tab with its JavaScript bridge. Each WebView is checked through its
 * Robolectric shadow, which records loaded URLs, history, reload and goBack calls and registered
 * interfaces. fromPage calls the bridge off the main thread, as a page's script does.
 */
package com.vallevan.recycleuser

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.commUi.fragment.web.AndroidInterface
import com.vallevan.commonlib.commUi.fragment.web.WebViewFragment
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** J18 the info pages behind the login gate; J19 the points-mall tab and its JavaScript bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * Searches depth-first: the view itself if it is a WebView, else the first one found among its
     * children in index order, else null.
     */
    private fun webViewUnder(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewUnder(group.getChildAt(it)) } }

    /** Calls the bridge on a thread of its own, as a page's script does; what it throws fails the test. */
    private fun <T> fromPage(call: () -> T): T {
        var answer: Result<T>? = null
        // join makes the test wait for the call, so answer is set when it is read; runCatching
        // keeps an exception on that thread from being lost, and getOrThrow rethrows it here.
        thread { answer = runCatching(call) }.join()
        return answer!!.getOrThrow()
    }

    @Test
    fun infoPagesOpenInWebViewAfterLogin() {
        // The user is logged out before launch, so the tap on the info entry meets the login
        // screen instead of the page.
        appViewModel.isLogin.set(false)
        val main = TestApp.launch()
        TestApp.click(main.window.decorView, "回收指南")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }

        TestApp.login()
        // Lets a second of app time pass after the earlier tap, the span in which, per
        // WithdrawTest, debounced buttons ignore taps.
        TestApp.idle(1000)
        TestApp.click(main.window.decorView, "积分介绍")
        TestApp.waitUntil { TestApp.currentFragment(main) is WebViewFragment }
        val page = TestApp.currentFragment(main).requireView()
        assertEquals("http://www.waste-portal.example/recycling-waste/h5/#/Integral", shadowOf(webViewUnder(page)).lastLoadedUrl)
        assertTrue(TestApp.visibleTexts(page).contains("积分介绍"))

        // back goes first to the page before inside, then closes the screen
        val web = webViewUnder(page)!!
        // The current URL goes in first, so the history holds two entries with the guide page on
        // top and the first back press can go back.
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory("http://www.waste-portal.example/recycling-waste/h5/#/guide")
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(100)
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(TestApp.currentFragment(main) is WebViewFragment)
        // After one goBack only the first entry remains, so this press closes the screen.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
    }

    @Test
    fun pointsMallTabAndItsBridge() {
        val main = TestApp.launch()
        val shell = TestApp.currentFragment(main)
        val mall = shell.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val web = webViewUnder(mall.requireView())!!
        // a login reloads the page
        val reloads = shadowOf(web).reloadInvocations
        val login = TestApp.login()
        TestApp.waitUntil { shadowOf(web).reloadInvocations > reloads }
        TestApp.click(main.window.decorView, "积分商城")
        val mallUrl = "https://www.points-mall.example/recycling-shop/h5/#/packageMemberIntegral/pages/integralIndex/integralIndex"
        assertEquals(mallUrl, shadowOf(web).lastLoadedUrl)
        val titleBar = mall.requireView().findViewById<View>(com.vallevan.commonlib.R.id.titlebar)
        assertEquals(View.GONE, titleBar.visibility)
        val bridge = shadowOf(web).getJavascriptInterface("android") as AndroidInterface

        // the login answer, token included, to the page the tab opened, over https only
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        fun loaded(url: String) = web.loadUrl(url).also { TestApp.idle(100) }
        loaded(mallUrl)
        // The token comes back for the mall page over https; another host and the same page over
        // plain http get an empty string.
        assertEquals(login.access_token, JSONObject(fromPage { bridge.jsCallAndroidReturnLoginInfo() }).getString("access_token"))
        loaded("https://elsewhere.example/page")
        assertEquals("", fromPage { bridge.jsCallAndroidReturnLoginInfo() })
        loaded(mallUrl.replace("https:", "http:"))
        assertEquals("", fromPage { bridge.jsCallAndroidReturnLoginInfo() })

        // the title bar and the bottom tabs shown or hidden
        val tabs = main.findViewById<View>(R.id.mainBottom)
        fromPage { bridge.jsCallAndroidTitleBarControl(true) }
        fromPage { bridge.jsCallAndroidBottomTabBarControl(false) }
        // The views are polled, not asserted at once: the bridge ran on other threads, so its
        // changes need not have reached the views yet.
        TestApp.waitUntil { titleBar.visibility == View.VISIBLE && tabs.visibility == View.GONE }
        fromPage { bridge.jsCallAndroidTitleBarControl(false) }
        fromPage { bridge.jsCallAndroidBottomTabBarControl(true) }
        TestApp.waitUntil { titleBar.visibility == View.GONE && tabs.visibility == View.VISIBLE }

        // the booking screen
        fromPage { bridge.jsCallAndroidToReservationRecyclePage() }
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
    }
}
