/*
 * Edits the nickname from the profile. After login the mine tab shows the server's nickname; a tap
 * on the avatar opens the profile, and the nickname row there opens the editor filled with that
 * name. toastOfSave taps save and returns the toast it caused, counting toasts first so that a
 * repeated message is still seen. The test checks the empty and too-short refusals, that spaces
 * and signs vanish as they are typed, and that a saved name reaches the server, the profile and
 * the main screen.
 */
package com.vallevan.recycleuser

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment
import com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J12: changing the nickname from the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class NicknameTest {

    private lateinit var main: MainActivity
    private lateinit var screen: View

    /**
     * Both fields must be set before this is called.
     */
    private fun toastOfSave(): String? {
        val before = ShadowToast.shownToastCount()
        TestApp.click(screen, "保存")
        TestApp.waitUntil { ShadowToast.shownToastCount() > before }
        return TestApp.latestToast()
    }

    @Test
    fun refusesBadNamesAndSavesAGoodOne() {
        val phone = "13400134000"
        main = TestApp.launch()
        val login = TestApp.login(phone)
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains(login.nick_name) }
        // The avatar is tapped with TestApp.tap rather than found by its text.
        TestApp.tap(main.findViewById<ImageView>(R.id.ivUserIcon))
        TestApp.waitUntil { TestApp.currentFragment(main) is UserInfoFragment }
        TestApp.click(TestApp.currentFragment(main).requireView(), "昵称")
        TestApp.waitUntil { TestApp.currentFragment(main) is AmendNicknameFragment }
        screen = TestApp.currentFragment(main).requireView()
        val field = screen.findViewById<EditText>(R.id.etNickName)
        // The editor starts with the nickname the server gave at login.
        assertEquals(login.nick_name, field.text.toString())

        field.setText("")
        assertEquals("请输入昵称", toastOfSave())
        field.setText("新")
        // One character is below the lower bound of the 2 to 16 character rule.
        assertEquals("请输入2-16个中英文、数字，不能包含空格等特殊字符", toastOfSave())
        // spaces and signs are dropped as they are typed
        field.append(" ")
        field.append("名字!")
        field.append("ab")
        assertEquals("新名字ab", field.text.toString())
        TestApp.click(screen, "保存")
        TestApp.waitUntil { TestApp.currentFragment(main) is UserInfoFragment }
        // The server already holds the new name by the time the profile returns.
        assertEquals("新名字ab", TestApp.server.user(phone)!!.nickName)
        TestApp.waitUntil { TestApp.visibleTexts(TestApp.currentFragment(main).requireView()).contains("新名字ab") }
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("新名字ab") }
    }
}
