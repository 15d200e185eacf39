/*
 * Checks push handling under Robolectric. The JPush registration id must reach the stub server as
 * the user's push token, both after a login through the login screen and at launch when login info
 * is already cached. The third test posts local notifications and fires one's content intent from
 * the shadowed NotificationManager. It then calls openNotification for each order code and reads
 * the arguments the OrderDetailFragment received. Each opened screen is left with back until
 * MainFragment is current, so the next check starts from the same place.
 */
package com.vallevan.recycleuser

import android.app.NotificationManager
import android.content.Context
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.data.JPushLocalNotification
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.integral.HomeIntegralWithdrawFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import com.vallevan.recycleuser.ui.fragment.order.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6: the push token sent to the server, and a tapped notification routed by its code. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * The application Robolectric runs the test in, used for the registration id and system
     * services.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears the login from the shared appViewModel and from the login cache, so the launch that
     * follows starts logged out.
     */
    private fun logOut() {
        appViewModel.userInfo.value = null
        appViewModel.isLogin.set(false)
        LoginCacheUtil.clearLoginInfo()
    }

    @Test
    fun tokenSentAfterLogin() {
        logOut()
        // Each test uses a phone of its own, so the push token read afterwards belongs to this
        // login alone.
        val phone = "13700137000"
        val main = TestApp.launch()
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        main.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        TestApp.click(main.window.decorView, "获取验证码")
        // The server has issued a code for this phone; that code is typed into the form below.
        TestApp.waitUntil { TestApp.server.lastSmsCode(phone) != null }
        TestApp.waitUntil { !main.findViewById<android.view.View>(R.id.tvGetVerifyCode).isEnabled } // the answer reached the app
        main.findViewById<EditText>(R.id.etVerifyCode).setText(TestApp.server.lastSmsCode(phone))
        // Ticks the agreement box before the login tap.
        main.findViewById<android.view.View>(R.id.cbAgreement).performClick()
        TestApp.click(main.window.decorView, "登录")
        // The token arrives after login, not with it, so the test waits for it to be set.
        TestApp.waitUntil { TestApp.server.user(phone)?.pushToken != null }
        assertEquals(JPushInterface.getRegistrationID(app), TestApp.server.user(phone)!!.pushToken)
    }

    @Test
    fun tokenSentAtStartWhenLoggedIn() {
        val phone = "13700137001"
        // TestApp.login's result is stored in the login cache before launch, so the app starts
        // already logged in.
        TestApp.pointAtServer()
        LoginCacheUtil.setLoginInfo(TestApp.login(phone))
        // There is no token before launch, so the one found afterwards must come from the launch
        // itself.
        assertNull(TestApp.server.user(phone)!!.pushToken)
        TestApp.launch()
        TestApp.waitUntil { TestApp.server.user(phone)!!.pushToken != null }
        assertEquals(JPushInterface.getRegistrationID(app), TestApp.server.user(phone)!!.pushToken)
    }

    @Test
    fun tappedNotificationOpensTheScreenForItsCode() {
        val main = TestApp.launch()
        TestApp.login("13800138000")
        // The seeded user's first order, whose id each order notice below carries.
        val orderId = TestApp.server.user("13800138000")!!.orders[0].id

        // a notice with no extras arrives without harm
        JPushInterface.addLocalNotification(main, JPushLocalNotification().apply {
            notificationId = 6
            title = "通知"
            content = "欢迎使用"
            broadcastTime = System.currentTimeMillis()
            extras = ""
        })
        // Lets the first notice be posted before the next one arrives.
        TestApp.idle(100)

        // a withdrawal notice, tapped in the notification shade
        JPushInterface.addLocalNotification(main, JPushLocalNotification().apply {
            notificationId = 7
            title = "积分提现"
            content = "您的提现申请已处理"
            broadcastTime = System.currentTimeMillis()
            // Code 105 routes to the withdrawal screen, as asserted below.
            extras = """{"code":105}"""
        })
        TestApp.idle(100)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the notice by the notificationId 7 set above and sends its content intent, as a
        // tap in the shade would.
        shadowOf(manager).getNotification(7).contentIntent.send()
        TestApp.waitUntil { TestApp.currentFragment(main) is HomeIntegralWithdrawFragment }
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }

        // order notices open that order with the status of their code
        val statuses = mapOf(
            101 to OrderStatusConfig.STATUS_ORDER_PDZ, 102 to OrderStatusConfig.STATUS_ORDER_DHS,
            103 to OrderStatusConfig.STATUS_ORDER_DSH, 104 to OrderStatusConfig.STATUS_ORDER_CX,
            201 to OrderStatusConfig.STATUS_ORDER_YQX, 202 to OrderStatusConfig.STATUS_ORDER_DJD,
            203 to OrderStatusConfig.STATUS_ORDER_DJD, 301 to OrderStatusConfig.STATUS_ORDER_YRK,
            401 to OrderStatusConfig.STATUS_ORDER_DFP
        )
        // Each code is opened with openNotification, using extras that carry both the code and the
        // order id.
        for ((code, status) in statuses) {
            JPushInterface.openNotification(main, NotificationMessage().apply {
                notificationExtras = """{"code":$code,"orderId":"$orderId"}"""
            })
            TestApp.waitUntil { TestApp.currentFragment(main) is OrderDetailFragment }
            val args = TestApp.currentFragment(main).requireArguments()
            assertEquals(orderId, args.getString("orderId"))
            // The status arrives as the serializable "orderStateConfig". Codes 202 and 203 both
            // expect STATUS_ORDER_DJD. The message names the code that failed.
            assertEquals("code $code", status, args.getSerializable("orderStateConfig"))
            // Going back until MainFragment is current ensures that the next loop pass waits for a
            // new detail screen, not the one still open.
            main.onBackPressedDispatcher.onBackPressed()
            TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        }
    }
}
