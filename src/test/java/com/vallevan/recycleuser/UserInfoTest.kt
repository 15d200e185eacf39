/*
 * Logs in with a fixed phone, opens the profile by tapping the Mine tab's avatar, and checks the
 * nickname and masked phone. It then replaces the avatar twice, once from the album and once from
 * the camera. Each round places a resource picture in the app's external Pictures folder and picks
 * the source in the dialog. It then waits for one new upload on the stub server and checks its
 * bytes. Finally it checks that the upload's URL reaches the shared user info, the fragment's view
 * model and the login cache.
 */
package com.vallevan.recycleuser

import android.os.Environment
import android.widget.ImageView
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.BackendServer

/** J11: the profile from the login, and a new avatar picked and uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class UserInfoTest {

    @Test
    fun showsTheProfileAndUploadsANewAvatar() {
        val phone = "13500135000"
        val main = TestApp.launch()
        val login = TestApp.login(phone)
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains(login.nick_name) }
        // tap sends touch events at the view's centre; the icon has no text for click to find.
        TestApp.tap(main.findViewById(R.id.ivUserIcon))
        TestApp.waitUntil { TestApp.currentFragment(main) is UserInfoFragment }
        val profile = TestApp.currentFragment(main) as UserInfoFragment
        val screen = profile.requireView()
        val texts = TestApp.visibleTexts(screen)
        // The masked form keeps the first three and last four digits: 13500135000 shows as 135
        // **** 5000.
        assertTrue(texts.toString(), texts.containsAll(listOf(login.nick_name, "135 **** 5000")))
        val avatar = screen.findViewById<ImageView>(R.id.ivUserIcon)
        // The current avatar is awaited as loaded before it is tapped.
        TestApp.waitUntil { avatar.drawable != null }

        // a picture on the device, which the album (then the camera) hands back
        for ((source, name) in listOf("从相册选择" to "blue.png", "拍照" to "green.png")) {
            val picture = BackendServer::class.java.classLoader!!.getResourceAsStream("stubserver/$name")!!.readBytes()
            val pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // Emptying the folder leaves only this round's picture there.
            pictures.listFiles()!!.forEach { it.delete() }
            pictures.resolve(name).writeBytes(picture)
            // The keys are upload URLs, so a snapshot tells the new upload from earlier ones.
            val before = TestApp.server.uploads().keys
            TestApp.tap(avatar)
            TestApp.click(TestApp.dialog()!!.window!!.decorView, source)
            TestApp.waitUntil { TestApp.server.uploads().size > before.size }
            // single fails unless exactly one upload is new.
            val (url, upload) = TestApp.server.uploads().entries.single { it.key !in before }
            assertArrayEquals(picture, upload.bytes)
            TestApp.waitUntil { appViewModel.userInfo.value!!.avatar == url }
            assertEquals(url, profile.mViewModel.avatarUrl.get())
            assertEquals(url, LoginCacheUtil.getLoginInfo()!!.avatar)
            TestApp.idle(1000)
        }
    }
}
