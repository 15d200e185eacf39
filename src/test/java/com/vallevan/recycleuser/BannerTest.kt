/*
 * Robolectric tests of the home banner against the stub server driven by TestApp. Each test
 * launches the main screen, waits for the banner's realCount, reads the shown items back through
 * the banner adapter, then taps the current page and inspects the activities started.
 * startedActivities empties the application's queue of started intents, so calling it once before
 * a tap clears earlier launches. The second test empties the server's banners and restores them in
 * a finally block, so later tests still get them.
 */
package com.vallevan.recycleuser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.recycleuser.data.model.bean.response.BannerResponse
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J15 the home banner: the server's banners for this client, the click count and the linked page. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {

    private fun banner(main: Activity) = main.findViewById<Banner<*, *>>(R.id.banner)

    /**
     * Reads positions 0 until realCount through getData, giving one BannerResponse per real item.
     */
    private fun shown(banner: Banner<*, *>) = (0 until banner.realCount).map { banner.adapter.getData(it) as BannerResponse }

    /** Taps the picture on show and answers the banner it showed. */
    private fun tap(banner: Banner<*, *>): BannerResponse {
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        // The view holder is looked up by currentItem, and getRealData maps that same position to
        // its item; the !! fails the test if that page has no laid-out view.
        val item = pager.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView
        val shown = banner.adapter.getRealData(banner.currentItem) as BannerResponse
        item.performClick()
        return shown
    }

    private fun startedActivities(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so this returns every intent started since the
        // last call and leaves the queue empty.
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /**
     * Depth-first search of the view tree; answers the first WebView found, or null.
     */
    private fun webViewUnder(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewUnder(group.getChildAt(it)) } }

    @Test
    fun showsThisClientsBannersAndATapCountsAndOpensItsPage() {
        val main = TestApp.launch()
        val banner = banner(main)
        TestApp.waitUntil { banner.realCount == 2 }
        // b3 is for the other client (clientSide 2)
        assertEquals(listOf("b1", "b2"), shown(banner).map { it.id })
        // Empties the queue so that single() below sees only the page the tap started.
        startedActivities()

        val tapped = tap(banner)
        TestApp.waitUntil { TestApp.server.bannerClicks(tapped.id) == 1 }
        val page = startedActivities().single()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(tapped.title, page.getStringExtra("keyTitle"))
        // Robolectric only records the started intent, so the web page is built by hand from that
        // intent.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        TestApp.idle(100)
        assertEquals(tapped.linkUrl, shadowOf(webViewUnder(web.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun noBannersShowsBundledPictureThatOpensNothing() {
        // change returns the copy made before clearing, which the finally block adds back.
        val saved = TestApp.server.change { data -> ArrayList(data.banners).also { data.banners.clear() } }
        try {
            val main = TestApp.launch()
            val banner = banner(main)
            TestApp.waitUntil { banner.realCount == 1 }
            // Here picUrl holds the bundled drawable's resource id.
            assertEquals(R.drawable.banner, shown(banner).single().picUrl)
            TestApp.waitUntil { TestApp.images(banner).any { it.drawable != null } }
            startedActivities()
            tap(banner)
            // Leaves time for any delayed start before the queue is checked for emptiness.
            TestApp.idle(500)
            assertEquals(emptyList<Intent>(), startedActivities())
        } finally {
            TestApp.server.change { it.banners.addAll(saved) }
        }
    }
}
