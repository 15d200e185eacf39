package com.vallevan.recycleuser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J38: share the app from the Mine tab. The share service here answers as a platform that is not
 * installed, so the share ends in the app's failure toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ShareTest {

    @Test
    fun shareClosesSheetAndReportsFailure() {
        val main = TestApp.launch()
        TestApp.login()
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("App分享") }
        TestApp.click(main.window.decorView, "App分享")
        val sheet = TestApp.dialog()!!
        TestApp.idle(100)
        // Counted before the click, so the wait needs a new toast rather than one left over from
        // login.
        val shown = ShadowToast.shownToastCount()
        TestApp.click(sheet.window!!.decorView, "朋友圈")
        // Both must hold: the sheet has closed and a toast was shown after the click.
        TestApp.waitUntil { !sheet.isShowing && ShadowToast.shownToastCount() > shown }
        assertEquals("分享失败 errorCode:40009", TestApp.latestToast())
    }
}
