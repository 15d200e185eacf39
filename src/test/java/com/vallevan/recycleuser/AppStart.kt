package com.vallevan.recycleuser

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the launcher plays it: the start notice accepted, then the main screen's
 * home tab with the server's categories and banner. Prints the screen's texts and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class AppStart {

    @Test
    fun start() {
        // The categories and banner below come from the test server, not from bundled data.
        val main = TestApp.launch()
        // the home tab has loaded the server's categories
        TestApp.waitUntil { TestApp.visibleTexts(main).contains(TestApp.server.recycleTypes()[0]) }
        // and the server's banner picture
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // The picture loads after the banner is shown, so this waits for a drawable.
        TestApp.waitUntil { TestApp.images(banner).any { it.drawable != null } }
        val texts = TestApp.visibleTexts(main)
        println("screen texts: $texts")
        println("screenshot: ${TestApp.screenshot(main, "start").absolutePath}")
        // Only the home tab label is asserted. The printed texts and the screenshot are for
        // inspection.
        assertTrue(texts.contains("首页"))
    }
}
