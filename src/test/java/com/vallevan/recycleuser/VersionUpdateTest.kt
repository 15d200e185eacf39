package com.vallevan.recycleuser

import android.app.ProgressDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.vallevan.commonlib.commUi.dialog.VersionUpdateDialog
import com.vallevan.commonlib.network.HostConfig
import com.vallevan.commonlib.update.VersionUpdateParser
import com.vallevan.recycleuser.ui.fragment.setting.SettingFragment
import com.xuexiang.xupdate._XUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Random
import java.util.zip.ZipFile
import kotlin.math.ceil

/** J5: the version check at start and from Settings, the update dialog, download and install. */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateTest {

    /**
     * The application is read on each use because Robolectric gives every test a new one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noPromptLeft() {
        // a dialog left by an earlier test of this JVM would hold off the next check
        _XUpdate.setIsShowUpdatePrompter(false)
    }

    /** The update dialog shown at start for the server's [version]. */
    private fun updateDialogAtStart(version: String, force: Boolean): VersionUpdateDialog {
        // The version is set before launch so that the check at start already sees it.
        TestApp.server.setVersion(version, force)
        TestApp.launch()
        // The check at start answers after a network request, so the dialog can appear only later.
        TestApp.waitUntil { TestApp.dialog() is VersionUpdateDialog }
        return TestApp.dialog() as VersionUpdateDialog
    }

    /**
     * The seed 1 gives the same notes on every run.
     */
    @Test
    fun newerVersionDownloadsWithProgressAndInstalls() {
        // notes that don't compress, so that the package comes in several reads
        val notes = "1.新增积分提现到银行卡[[]]2.优化预约回收流程[[]]" + Random(1).ints(8000, 0x4e00, 0x9fa5).toArray().joinToString("") { Character.toString(it) }
        TestApp.server.change { it.version.content = notes }
        val dialog = updateDialogAtStart("V1.0.1", false)
        val root = dialog.window!!.decorView
        val texts = TestApp.visibleTexts(root)
        // The "[[]]" separators in the notes are shown as line breaks, and the version appears
        // both with its "V" and without it.
        assertTrue(texts.toString(), texts.containsAll(listOf("V1.0.1", "版本:1.0.1", notes.replace("[[]]", "\n"))))
        // The update is not forced, so the close icon is shown.
        assertTrue(dialog.findViewById<View>(com.vallevan.commonlib.R.id.ivCloseTip)!!.isShown)

        val button = dialog.findViewById<TextView>(com.vallevan.commonlib.R.id.tvAtOnceUpdate)!!
        val states = ArrayList<String>()
        val bar = ArrayList<Pair<Int, Int>>()
        // Every text the button takes is recorded, together with the progress and max of any
        // showing ProgressDialog at that moment, so the steps can be checked after the download.
        button.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                states.add(s.toString())
                ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().filter { it.isShowing }.forEach { bar.add(it.progress to it.max) }
            }
        })
        TestApp.click(root, "立即更新")
        // The download is over when the button shows its label again.
        TestApp.waitUntil { states.lastOrNull() == "立即更新" }
        assertEquals("准备下载...", states.first())
        assertEquals(listOf("下载中...100%", "立即更新"), states.takeLast(2))
        // The progress dialog closes once the download ends.
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })

        // the server's package for that version is saved and handed to the installer
        val apk = File(app.filesDir, "update_1.0.1.apk")
        // the bar, as large as the size announced, followed the bytes received up to the whole package
        assertTrue(TestApp.visibleTexts(root).contains("大小${ceil(apk.length() / 1024.0)}KB"))
        // With a 3000-byte package announced as 3 KB, the bar starts at 0, has max 3 * 1024 = 3072
        // and ends at 3000.
        assertEquals(0, bar.first().first)
        // This needs at least three recorded steps, with the bar growing between them, so the
        // package must come in more than one read.
        assertTrue(bar.toString(), bar[1].first < bar.last().first)
        assertEquals(apk.length().toInt(), bar.last().first)
        assertEquals(ceil(apk.length() / 1024.0).toInt() * 1024, bar.last().second)
        ZipFile(apk).use { zip ->
            assertTrue(zip.getInputStream(zip.getEntry("version.txt")).reader().readText().startsWith("V1.0.1\n"))
        }
        // nextStartedActivity also takes the intent off the queue, so the next check sees only a
        // newer start.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)

        // once downloaded, the button installs at once
        val shown = states.size
        TestApp.click(root, "立即更新")
        // No new button text appears, so nothing is downloaded again.
        assertEquals(shown, states.size)
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)

        TestApp.idle(100)
        dialog.findViewById<View>(com.vallevan.commonlib.R.id.ivCloseTip)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateCannotBeClosed() {
        // The update is forced, so no close icon is shown.
        val dialog = updateDialogAtStart("V2.0.0", true)
        assertFalse(dialog.findViewById<View>(com.vallevan.commonlib.R.id.ivCloseTip)!!.isShown)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        // Both halves of the back key are sent, as a real press would send them.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The looper is idled before checking so that a close posted by the key would already have
        // happened.
        TestApp.idle(100)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun settingsCheckShowsNoUpdateAndFailure() {
        // "V1.0.0" is the app's own version.
        TestApp.server.setVersion("V1.0.0")
        val main = TestApp.launch()
        TestApp.login()
        TestApp.click(main.window.decorView, "我的")
        // the row lies below the screen's fold
        TestApp.waitUntil { runCatching { TestApp.click(main.window.decorView, "系统设置") }.isSuccess }
        TestApp.waitUntil { TestApp.currentFragment(main) is SettingFragment && TestApp.visibleTexts(main).contains("更新版本") }

        fun check(): String? {
            // The toast count is taken before the click so that only a new toast ends the wait.
            val toasts = ShadowToast.shownToastCount()
            // list clicks within 500 ms (real time) of the last one are ignored
            Thread.sleep(600)
            TestApp.click(main.window.decorView, "更新版本")
            TestApp.waitUntil { ShadowToast.shownToastCount() > toasts }
            return TestApp.latestToast()
        }
        // the server's version is the app's own
        assertEquals("暂无新版本", check())
        // the server has no version
        TestApp.server.setVersion("")
        assertEquals("暂无新版本", check())
        // A missing version opens no dialog.
        assertTrue(TestApp.dialog() !is VersionUpdateDialog)
        // the request fails
        HostConfig.changeHost("http://127.0.0.1:1/recycle/")
        try {
            assertEquals("版本更新失败!", check())
        } finally {
            HostConfig.changeHost(TestApp.server.baseUrl)
        }
    }

    @Test
    fun updateOnlyForAHigherServerVersion() {
        // the app is 1.0.0
        fun parse(version: String) = VersionUpdateParser().parseJson(
            Gson().toJson(
                mapOf(
                    "versionNum" to version, "content" to "新功能", "size" to 2048.0, "forceUpdateFlag" to true,
                    "downloadLinkAndroid" to "http://127.0.0.1/a.apk", "sourceCode" to "md5"
                )
            )
        )!!
        val found = listOf("V1.0.1", "v1.1", "1.0.0.1", "V2", "V1.0.0", "1.0", "1.0.0.0", "V0.9.12", "0.10.0")
            .filter { parse(it).isHasUpdate }
        assertEquals(listOf("V1.0.1", "v1.1", "1.0.0.1", "V2"), found)
        val entity = parse("V1.2.0")
        // The name keeps the numbers and drops the "V".
        assertEquals("1.2.0", entity.versionName)
        assertTrue(entity.isForce)
        // the server gives the size in KB, as the dialog and the progress bar take it
        assertEquals(2048L, entity.size)
    }
}
