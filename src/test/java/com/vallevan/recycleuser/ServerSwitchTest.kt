package com.vallevan.recycleuser

import android.content.pm.ApplicationInfo
import android.widget.EditText
import android.widget.TextView
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.recycleuser.event.AppUserInfoViewModel
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

/**
 * J13: the login screen's environment switch. Requests for the fixed hosts never leave the machine:
 * they are handed, as to a proxy, to a second server standing for the chosen environment.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSwitchTest {

    /**
     * Each test instance starts its own server; restore stops it.
     */
    private val develop = BackendServer().start()
    /**
     * Synchronized because select can run on the app's request threads while the test thread reads
     * the list.
     */
    private val asked: MutableList<URI> = Collections.synchronizedList(ArrayList())
    /**
     * Read at construction, before routeFixedHosts replaces it, so restore can put back exactly
     * what was there, null included.
     */
    private val system: ProxySelector? = ProxySelector.getDefault()

    @Before
    fun routeFixedHosts() {
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                if (uri.host == "127.0.0.1") return listOf(Proxy.NO_PROXY)
                asked += uri
                // Any other host is sent as an HTTP proxy request to develop's port, so the named
                // host is never resolved.
                return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", develop.port)))
            }

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun restore() {
        // Without this, later tests in the same JVM would keep routing through a selector whose
        // server is stopped.
        ProxySelector.setDefault(system)
        develop.stop()
    }

    @Test
    fun nextRequestsGoToTheChosenServerAndItIsKept() {
        val developUrl = "http://test.recycle-app.example/recycle/"
        // the switch shows in debug builds, as the app is built for tests
        val app = RuntimeEnvironment.getApplication()
        // Changes the package info Robolectric holds, and must run before launch reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.flags +=
            ApplicationInfo.FLAG_DEBUGGABLE
        val main = TestApp.launch()
        // Clears the login state that other tests leave in the shared view model, so the Mine tab
        // opens LoginFragment.
        appViewModel.userInfo.value = null
        appViewModel.isLogin.set(false)
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        val screen = TestApp.currentFragment(main).requireView()
        val label = screen.findViewById<TextView>(R.id.tvChangeIp)
        // Before any choice, the label ends in the address that launch stored through
        // pointAtServer.
        assertEquals("当前环境(点击可切换):_" + TestApp.server.baseUrl, label.text.toString())

        TestApp.click(screen, label.text.toString())
        // Half a second of looper time lets the sheet show before it is read.
        TestApp.idle(500)
        val sheet = TestApp.dialog()!!.window!!.decorView
        val offered = TestApp.visibleTexts(sheet)
        // The offered texts are the failure message, so a miss shows what the sheet listed.
        assertTrue(offered.toString(), offered.containsAll(listOf("生产环境", "开发环境", developUrl)))
        TestApp.click(sheet, "开发环境")
        TestApp.waitUntil { label.text.toString() == "当前环境(点击可切换):开发环境_$developUrl" }

        val phone = "13200132000"
        screen.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        TestApp.click(screen, "获取验证码")
        // The code is recorded per phone by the server that handled the request.
        TestApp.waitUntil { develop.lastSmsCode(phone) != null }
        // Nothing reached the shared server, so no request went out before the switch took effect.
        assertNull(TestApp.server.lastSmsCode(phone))
        // The last routed URI names the chosen host, so the request was addressed by name and only
        // then proxied.
        assertEquals("test.recycle-app.example", asked.last().host)

        // kept for the next start, which reads it when the app's state is built
        assertEquals(developUrl, IPCacheUtil.getIp())
        assertEquals(developUrl, AppUserInfoViewModel().curIpAddress)
    }
}
