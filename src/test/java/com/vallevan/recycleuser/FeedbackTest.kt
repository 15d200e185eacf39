package com.vallevan.recycleuser

import android.os.Environment
import android.widget.EditText
import android.widget.TextView
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.io.File

/** J37: feedback from the Mine tab: type, text, an optional photo uploaded at once, an optional contact. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class FeedbackTest {

    /**
     * A real PNG from the stub server's resources, which its upload accepts as a picture.
     */
    private val png = BackendServer::class.java.classLoader!!.getResourceAsStream("stubserver/blue.png")!!.readBytes()

    private lateinit var main: MainActivity
    private lateinit var form: FeedbackFragment

    private fun openFeedback() {
        main = TestApp.launch()
        TestApp.login()
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("意见反馈") }
        TestApp.click(main.window.decorView, "意见反馈")
        TestApp.waitUntil { TestApp.currentFragment(main) is FeedbackFragment }
        form = TestApp.currentFragment(main) as FeedbackFragment
        TestApp.idle(500)
    }

    /** Puts [bytes] in the newest picture of the app's Pictures dir, the one the album hands back. */
    private fun newestPicture(bytes: ByteArray): File {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // 0 when the directory is empty.
        val newest = dir.listFiles()!!.maxOfOrNull { it.lastModified() } ?: 0
        return dir.resolve("shot${System.nanoTime()}.png").apply {
            writeBytes(bytes)
            // At least 1 s newer than any file already there, so it is newest even on file systems
            // that keep whole seconds.
            setLastModified(maxOf(System.currentTimeMillis(), newest + 1000))
        }
    }

    /** Taps the photo box and picks from the album (the picker's taps are debounced app-wide). */
    private fun pickPhoto() {
        // Lets the app-clock click debounce from an earlier tap end before the photo box is
        // tapped.
        TestApp.idle(1100)
        form.requireView().findViewById<android.view.View>(R.id.ivSelectPhoto).performClick()
        // the sheet is on screen before it is tapped
        TestApp.idle(100)
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "从相册选择")
    }

    private fun photoField() = form.mViewModel.curSelectPhotoPathField.get()

    private fun type(id: Int, text: String) = form.requireView().findViewById<EditText>(id).setText(text)

    private fun submit(): String? {
        TestApp.idle(1100)
        // Counting toasts, not reading their text, catches a new toast that repeats the last
        // message.
        val shown = ShadowToast.shownToastCount()
        TestApp.click(form.requireView(), "提交")
        TestApp.waitUntil { ShadowToast.shownToastCount() > shown }
        return TestApp.latestToast()
    }

    /** Lets the app-wide click debounces (of the app's time and of real time) end here, not in the next test's app. */
    @After
    fun settle() {
        TestApp.idle(1100)
        // The sleep covers the 500 ms real-time tap window that TestApp.idle does not advance.
        Thread.sleep(600)
    }

    @Test
    fun sendsFeedbackWithUploadedPhoto() {
        openFeedback()
        TestApp.click(form.requireView(), "建议")
        type(R.id.etInput, "上门很准时")
        TestApp.idle(100)
        // "上门很准时" has 5 characters, and the counter shows that length.
        assertEquals("5", form.requireView().findViewById<TextView>(R.id.tvCutLengthText).text.toString())
        newestPicture(png)
        pickPhoto()
        // The field holds the local path until a successful upload replaces it with the server's
        // files/ URL.
        TestApp.waitUntil { photoField().startsWith(TestApp.server.baseUrl + "files/") }
        val url = photoField()
        assertTrue(TestApp.server.uploads()[url]!!.bytes.contentEquals(png))
        type(R.id.etContact, "13900139000")
        assertEquals("提交成功", submit())
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        val saved = TestApp.server.feedbacks().last()
        // "建议" is sent as type 5.
        assertEquals(listOf(5, "上门很准时", "13900139000", url),
            listOf(saved.feedbackType, saved.feedback, saved.contactWay, saved.accessory))
    }

    @Test
    fun refusesNoTypeThenNoTextThenBadContact() {
        openFeedback()
        val before = TestApp.server.feedbacks().size
        type(R.id.etContact, "abc")
        // The type is checked before the text and the contact, so the bad contact is not reported
        // yet.
        assertEquals("请选择反馈类型", submit())
        TestApp.click(form.requireView(), "纠错")
        assertEquals("请输入详细内容", submit())
        type(R.id.etInput, "地址写错了")
        assertEquals("请输入正确的手机号或邮箱", submit())
        assertEquals(before, TestApp.server.feedbacks().size)
        // an e-mail is a good contact; the photo is optional
        type(R.id.etContact, "me@example.com")
        assertEquals("提交成功", submit())
        TestApp.waitUntil { TestApp.server.feedbacks().size == before + 1 }
        val saved = TestApp.server.feedbacks().last()
        // "纠错" is sent as type 6; with no photo the accessory is an empty string.
        assertEquals(listOf(6, "me@example.com", ""), listOf(saved.feedbackType, saved.contactWay, saved.accessory))
    }

    @Test
    fun failedUploadOffersRetry() {
        openFeedback()
        fun failedUpload(): android.view.View {
            TestApp.waitUntil { TestApp.dialog()?.let { TestApp.visibleTexts(it.window!!.decorView).contains("图片上传失败") } == true }
            return TestApp.dialog()!!.window!!.decorView
        }
        // the server takes only pictures: retry once the file is one
        val file = newestPicture("not a picture".toByteArray())
        pickPhoto()
        var ask = failedUpload()
        // A failed upload leaves the local path in the field.
        assertEquals(file.path, photoField())
        // The same path now holds a real picture, so the retry succeeds.
        file.writeBytes(png)
        TestApp.click(ask, "重试")
        TestApp.waitUntil { photoField().startsWith(TestApp.server.baseUrl + "files/") }
        // retry with the file gone clears the photo
        val gone = newestPicture("not a picture".toByteArray())
        pickPhoto()
        ask = failedUpload()
        // Deleted after the failure dialog appears, so the retry finds no file.
        gone.delete()
        TestApp.click(ask, "重试")
        assertEquals("文件不存在", TestApp.latestToast())
        assertEquals("", photoField())
        // cancel clears it too
        newestPicture("not a picture".toByteArray())
        pickPhoto()
        TestApp.click(failedUpload(), "取消")
        assertEquals("", photoField())
    }
}
