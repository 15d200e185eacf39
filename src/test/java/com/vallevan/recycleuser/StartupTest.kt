package com.vallevan.recycleuser

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.commUi.BannerActivity
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.commonlib.network.HostConfig
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.activity.SplashActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J1 application start, J2 splash and start notice, J3 launch advert. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * A getter, because Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /** SplashActivity started from the launcher, the app pointed at the server. */
    private fun startSplash(agreed: Boolean): ActivityController<SplashActivity> {
        TestApp.pointAtServer()
        // Stored before the activity is built, so the splash reads it in onCreate.
        LoginCacheUtil.setIsAgreement(agreed)
        return Robolectric.buildActivity(
            SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup()
    }

    /** The activities started since the last call, by class name. */
    private fun started(from: Activity): List<Intent> =
        generateSequence { shadowOf(from).nextStartedActivity }.toList()

    private fun Intent.className() = component!!.className

    /** The launch advert as the splash opens it after the notice was accepted. */
    private fun openBanner(): BannerActivity {
        val splash = startSplash(true).get()
        // peek does not consume the start, so started() below still returns it.
        TestApp.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = started(splash).single()
        assertEquals(BannerActivity::class.java.name, intent.className())
        val banner = Robolectric.buildActivity(BannerActivity::class.java, intent).setup().get()
        // Waits until the advert image has loaded, so the countdown and tap run on a shown advert.
        TestApp.waitUntil { banner.findViewById<ImageView>(com.vallevan.commonlib.R.id.ivBanner).drawable != null }
        return banner
    }

    @Test
    fun applicationStartSetsUpVersionCheck() {
        // The server reports this version, and the check is expected to answer that there is no
        // new version.
        TestApp.server.setVersion("V1.0.0")
        val updateErrors = ArrayList<String>()
        // Registered before launch; an error posted during start would otherwise be missed.
        eventViewModel.versionUpdateError.observeForever { updateErrors.add(it) }
        val main = TestApp.launch()
        // the version check went through the app's own http service and parser to the failure listener
        TestApp.waitUntil { updateErrors.isNotEmpty() }
        assertEquals(listOf("暂无新版本"), updateErrors)
        assertTrue(TestApp.currentFragment(main) is MainFragment)
    }

    @Test
    fun startNoticeShowsUntilAccepted() {
        val controller = startSplash(false)
        val splash = controller.get()
        val dialog = TestApp.dialog()!!
        // The notice cannot be dismissed by touching outside or pressing back.
        assertFalse(shadowOf(dialog).isCancelable)
        // the splash keeps BACK and HOME, other keys go on to the system
        assertTrue(splash.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // A key other than BACK or HOME is not consumed.
        assertFalse(splash.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertFalse(splash.isFinishing)

        // the two links open their agreement pages
        val content = dialog.findViewById<TextView>(com.vallevan.commonlib.R.id.tvCommContent)
        val text = content.text as Spanned
        // Each link is clicked in turn; single() requires exactly one page start per click.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).associate { span ->
            span.onClick(content)
            val page = started(splash).single()
            assertEquals(WebViewActivity::class.java.name, page.className())
            text.substring(text.getSpanStart(span), text.getSpanEnd(span)) to page.getStringExtra("keyUrl")
        }
        assertEquals(
            mapOf(
                "《用户协议》" to "http://www.h5-host.example/recycling-waste/h5/#/userAgreement",
                "《用户隐私协议》" to "http://www.h5-host.example/recycling-waste/h5/#/privacyAgreement"
            ), pages
        )

        // declining sends the app to the back and stores nothing; no timer runs
        TestApp.click(dialog.window!!.decorView, "不同意")
        assertTrue(shadowOf(splash).isTaskMovedToBack)
        assertFalse(dialog.isShowing)
        // 11 s covers the 10 s fallback timer, which must not have been started.
        TestApp.idle(11000)
        assertTrue(started(splash).isEmpty())
        assertFalse(LoginCacheUtil.isAgreement())

        // back in the app the notice shows again; accepting stores it and loads the advert
        controller.pause().resume()
        assertTrue(dialog.isShowing)
        TestApp.click(dialog.window!!.decorView, "同意")
        assertTrue(LoginCacheUtil.isAgreement())
        TestApp.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // 11 s more passes the fallback timer's end; still only the advert has been started.
        TestApp.idle(11000)
        assertEquals(listOf(BannerActivity::class.java.name), started(splash).map { it.className() })
    }

    @Test
    fun failedAdvertRequestGoesStraightToMain() {
        // Nothing listens on loopback port 1, so the advert request fails at once.
        HostConfig.changeHost("http://127.0.0.1:1/recycle/")
        try {
            val splash = startSplash(true).get()
            TestApp.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
            // the 10 s fallback timer ends later without a second start
            TestApp.idle(11000)
            assertEquals(listOf(MainActivity::class.java.name), started(splash).map { it.className() })
        } finally {
            // The host is put back for the later tests sharing this JVM and server.
            HostConfig.changeHost(TestApp.server.baseUrl)
        }
    }

    @Test
    fun advertCountsDownThenOpensMain() {
        val banner = openBanner()
        assertTrue(TestApp.visibleTexts(banner).contains("跳过 5s"))
        // Two seconds in, the countdown is still running and nothing has been started.
        TestApp.idle(2000)
        assertTrue(TestApp.visibleTexts(banner).contains("跳过 4s"))
        assertTrue(started(banner).isEmpty())
        // the last second ends the countdown (each tick is scheduled after the one before)
        TestApp.waitUntil { shadowOf(banner).peekNextStartedActivity() != null }
        // The label stops at 1s; Main opens instead of a 0s label showing.
        assertTrue(TestApp.visibleTexts(banner).contains("跳过 1s"))
        assertEquals(listOf(MainActivity::class.java.name), started(banner).map { it.className() })
        assertTrue(banner.isFinishing)
    }

    @Test
    fun advertSkipOpensMainOnce() {
        val banner = openBanner()
        TestApp.click(banner.window.decorView, "跳过 5s")
        // 6 s runs past the countdown's end; still one Main start, so skipping stops the
        // countdown.
        TestApp.idle(6000)
        assertEquals(listOf(MainActivity::class.java.name), started(banner).map { it.className() })
    }

    @Test
    fun advertTapCountsClickOpensPageAndBackGoesToMain() {
        // Read before, so the wait below needs exactly one more click counted.
        val clicks = TestApp.server.launchBannerClicks("l1")
        val banner = openBanner()
        // The wait is real time, not looper time, because the tap filter reads the wall clock.
        Thread.sleep(600) // the banner drops taps within 500 ms of the last, such as another test's skip
        val picture = banner.findViewById<ImageView>(com.vallevan.commonlib.R.id.ivBanner)
        // an advert with a page is clickable, not held pressed
        assertTrue(picture.isClickable && !picture.isPressed)
        picture.performClick()
        TestApp.waitUntil { TestApp.server.launchBannerClicks("l1") == clicks + 1 }
        // 6 s past the countdown's end only the page has been started, so the tap stopped the
        // countdown.
        TestApp.idle(6000)
        val page = started(banner).single()
        assertEquals(WebViewActivity::class.java.name, page.className())
        assertEquals("预约上门回收", page.getStringExtra("keyTitle"))
        assertEquals("http://www.waste-portal.example/recycling-waste/h5/#/guide", page.getStringExtra("keyUrl"))

        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        // Back from a page opened by the advert leads to Main, not to the advert.
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(MainActivity::class.java.name), started(web).map { it.className() })
        assertTrue(web.isFinishing)
    }
}
