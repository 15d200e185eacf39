/*
 * Works the settings screen through three helpers. openSettings launches the app, logs in and goes
 * from the Mine tab to settings. clickRow waits out the row click debounce before clicking.
 * rowValue reads a row's value from the recycler's attached children. The cache test seeds a file
 * so that the row has a size before it checks cancel, confirm and the empty case. The agreement
 * test drains started activities first, so each click's page is read alone.
 */
package com.vallevan.recycleuser

import android.view.View
import android.widget.TextView
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J39: the settings screen from the Mine tab: clear cache, agreements, logout button (the version
 * row is checked in VersionUpdateTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SettingsTest {

    /**
     * The settings entry is awaited as visible text because the Mine tab fills in after the click.
     * The final 500 ms lets the list lay out its rows before rowValue reads them.
     */
    private fun openSettings(): Pair<MainActivity, SettingFragment> {
        val main = TestApp.launch()
        TestApp.login()
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("系统设置") }
        TestApp.click(main.window.decorView, "系统设置")
        TestApp.waitUntil { TestApp.currentFragment(main) is SettingFragment }
        TestApp.idle(500)
        return main to TestApp.currentFragment(main) as SettingFragment
    }

    /** The value shown on the settings row titled [title]. */
    private fun rowValue(settings: SettingFragment, title: String): String {
        val list = settings.mDatabind.include.verticalRecyclerView
        // Only children the recycler has laid out are searched; first throws when no attached row
        // has the title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == title }
        return row.findViewById<TextView>(R.id.tvValue).text.toString()
    }

    /** Clicks the settings row titled [title]; row clicks closer than 500 ms of real time are dropped. */
    private fun clickRow(main: MainActivity, title: String) {
        // 600 ms leaves a margin over the 500 ms window, and only a real sleep moves that clock;
        // idle would not.
        Thread.sleep(600)
        TestApp.click(main.window.decorView, title)
    }

    @Test
    fun clearCacheConfirmsClearsAndThenHasNothing() {
        val app = RuntimeEnvironment.getApplication()
        // 3000 bytes is about 2.93 KB, so the row cannot read 0.00KB before clearing.
        app.cacheDir.resolve("kept.bin").writeBytes(ByteArray(3000))
        val (main, settings) = openSettings()
        assertNotEquals("0.00KB", rowValue(settings, "清除缓存"))
        // asked first; cancelling keeps the cache
        clickRow(main, "清除缓存")
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "取消")
        assertTrue(app.cacheDir.resolve("kept.bin").exists())
        clickRow(main, "清除缓存")
        // Lets the confirm dialog show before its text is read.
        TestApp.idle(100)
        assertTrue(TestApp.visibleTexts(TestApp.dialog()!!.window!!.decorView).contains("您确定要清除缓存数据?"))
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        TestApp.idle(100)
        assertEquals("清除完成", TestApp.latestToast())
        // The row is refreshed after clearing, so it reads zero without reopening the screen.
        assertEquals("0.00KB", rowValue(settings, "清除缓存"))
        // now nothing to clear: no question, a message
        clickRow(main, "清除缓存")
        TestApp.idle(100)
        // dialog() returns only a showing dialog, so the earlier, dismissed confirm does not
        // count.
        assertEquals(null, TestApp.dialog())
        assertEquals("当前暂无缓存数据", TestApp.latestToast())
    }

    @Test
    fun noticeAndPrivacyRowsOpenTheirPages() {
        val (main, _) = openSettings()
        // Drains the activities started while opening settings, so the loop reads only the page
        // its click started.
        while (shadowOf(main).nextStartedActivity != null) continue
        for ((title, page) in listOf("用户须知" to "#/userAgreement", "隐私政策" to "#/privacyAgreement")) {
            clickRow(main, title)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            // The page differs per row only in the fragment after the '#'.
            assertEquals("http://www.h5-host.example/recycling-waste/h5/$page", next.getStringExtra("keyUrl"))
        }
    }

    @Test
    fun logoutButtonShownOnlyWhenLoggedIn() {
        val (_, settings) = openSettings()
        val quit = settings.requireView().findViewById<View>(R.id.btnQuitLogin)
        // Visible because openSettings logged in.
        assertEquals(View.VISIBLE, quit.visibility)
        // logging out here hides it (what logging out does beyond this screen is LogoutTest's)
        quit.performClick()
        TestApp.idle(100)
        // Logout asks first; the confirm button ends the session.
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        TestApp.idle(100)
        assertEquals(View.GONE, quit.visibility)
        // The shared login flag is cleared, not just the button.
        assertFalse(appViewModel.isLogin.get())
    }
}
