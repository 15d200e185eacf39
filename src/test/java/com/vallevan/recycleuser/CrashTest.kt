package com.vallevan.recycleuser

import android.content.Intent
import com.vallevan.commonlib.callback.AppExceptionHandler
import com.vallevan.commonlib.commUi.activity.ErrorActivity
import com.vallevan.commonlib.commUi.activity.crash.CrashLog
import com.vallevan.recycleuser.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J7: an exception escaping one of the app's threads reaches the crash handler installed at start,
 * is saved as a crash log and listed on the crash screen; a crash in an activity's start warns and
 * restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class CrashTest {

    private fun crashInBackground(message: String) {
        // join returns only after the handler has dealt with the thread's exception, so its log
        // exists before counting.
        Thread { throw IllegalStateException(message) }.apply { start(); join() }
    }

    @Test
    fun backgroundCrashIsSavedAndListed() {
        val app = RuntimeEnvironment.getApplication()
        TestApp.launch()
        // Earlier tests in this JVM can leave logs behind, so the check counts new files only.
        val before = CrashLog.getCrashLogFiles(app).size
        crashInBackground("first failure")
        // Keeps the second log strictly newer, so it sorts first.
        Thread.sleep(5)
        crashInBackground("second failure")

        val logs = CrashLog.getCrashLogFiles(app)
        assertEquals(before + 2, logs.size)
        // newest first, each with the app's version and the stack trace
        assertTrue(logs[0].readText().contains("IllegalStateException: second failure"))
        assertTrue(logs[1].readText().contains("IllegalStateException: first failure"))
        assertTrue(logs[0].readText().contains("版本:1.0.0"))

        val screen = Robolectric.buildActivity(ErrorActivity::class.java).setup().get()
        TestApp.idle(100)
        val texts = TestApp.visibleTexts(screen)
        // The crash screen lists the newest log first.
        assertEquals(logs[0].name, texts.first { it.startsWith("crash_") })
        assertTrue(texts.any { it.contains("second failure") })
    }

    @Test
    fun crashInActivityStartWarnsAndRestarts() {
        val app = RuntimeEnvironment.getApplication()
        TestApp.launch()
        // what Cockroach's main-looper guard calls for such a crash (under Robolectric the test drives
        // the main looper, so the guard itself can't run)
        AppExceptionHandler::class.java.getDeclaredMethod("onMayBeBlackScreen", Throwable::class.java)
            .apply { isAccessible = true }
            .invoke(AppExceptionHandler(), RuntimeException("failed in onResume"))
        assertEquals("程序发生异常,正在重启中...", TestApp.latestToast())
        // Only the restart intent carries the launcher category; any other started intents are
        // skipped.
        val restart = generateSequence { shadowOf(app).nextStartedActivity }.single { it.hasCategory(Intent.CATEGORY_LAUNCHER) }
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK makes the restart drop the old activity stack.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
