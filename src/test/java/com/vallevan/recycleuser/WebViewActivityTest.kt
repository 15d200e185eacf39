/*
 * Checks WebViewActivity as started from two places: the agreement link on the login screen and
 * CommProxyClick.toWebViewActivity. Each start is captured as the intent the main activity sent,
 * then built through Robolectric. Back, by the system or by the title bar's arrow, first steps
 * back in the WebView's history and only then finishes, and only the second page opens
 * MainActivity as it closes.
 */
package com.vallevan.recycleuser

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.commonlib.view.TitleBar
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J40: the stand-alone web page: the page it loads, and back through the page's own history first. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun webViewUnder(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewUnder(group.getChildAt(it)) } }

    private fun startedFrom(main: MainActivity, action: () -> Unit): Intent {
        // Each read pops one recorded intent and gives null when none is left, so the loop drains
        // earlier starts and the intent returned is the action's.
        while (shadowOf(main).nextStartedActivity != null) continue
        action()
        return shadowOf(main).nextStartedActivity
    }

    private fun open(page: Intent): Pair<WebViewActivity, WebView> {
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // setup() drives the activity through create, start and resume to visible before the
        // WebView is looked up.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        TestApp.idle(100)
        return web to webViewUnder(web.window.decorView)!!
    }

    @Test
    fun loginAgreementPageGoesBackInPageThenCloses() {
        val main = TestApp.launch()
        // The user is logged out after launch, so the tap below leads to the login screen.
        appViewModel.isLogin.set(false)
        TestApp.click(main.window.decorView, "订单")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        val (web, view) = open(startedFrom(main) { main.findViewById<View>(R.id.tvAgreement).performClick() })
        val agreement = "http://www.h5-host.example/recycling-waste/h5/#/userAgreement"
        assertEquals(agreement, shadowOf(view).lastLoadedUrl)
        // a link followed in the page, then back twice
        shadowOf(view).pushEntryToHistory(agreement)
        shadowOf(view).pushEntryToHistory("http://www.h5-host.example/recycling-waste/h5/#/privacyAgreement")
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(agreement, view.url)
        assertFalse(web.isFinishing)
        // The first back press returned the WebView to the agreement page and left the activity
        // open; this one finishes it without starting another screen.
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
        assertNull(shadowOf(web).nextStartedActivity)
    }

    @Test
    fun bannerPageTitleBackGoesToMain() {
        val main = TestApp.launch()
        val url = "http://www.waste-portal.example/recycling-waste/h5/#/guide"
        val (web, view) = open(startedFrom(main) {
            CommProxyClick().toWebViewActivity(main.findViewById<View>(R.id.host_fragment), "预约上门回收", url, true)
        })
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertTrue(TestApp.visibleTexts(web).contains("预约上门回收"))
        // The arrow is taken to be the TitleBar's first child, so this depends on the bar's child
        // order.
        val arrow = web.findViewById<TitleBar>(com.vallevan.commonlib.R.id.titlebar).getChildAt(0)
        shadowOf(view).pushEntryToHistory(url)
        shadowOf(view).pushEntryToHistory("$url/2")
        arrow.performClick()
        assertEquals(url, view.url)
        assertFalse(web.isFinishing)
        arrow.performClick()
        assertTrue(web.isFinishing)
        // Closing this page, unlike the agreement page, starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
    }
}
