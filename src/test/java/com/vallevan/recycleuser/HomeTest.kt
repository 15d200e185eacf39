/*
 * Robolectric tests of the home tab against the stub server: the three category slots,
 * pull-to-refresh, the booking button's login gate and the customer-service call. The refresh test
 * changes both the server's category order and the HTTP host. It undoes both in finally, so later
 * tests in the same JVM see the original data and address. Results are polled with
 * TestApp.waitUntil rather than checked once, because network answers arrive on later looper
 * passes.
 */
package com.vallevan.recycleuser

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.network.HostConfig
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14 the home tab's categories, refresh and booking entry; J17 calling customer service. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun text(main: Activity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Swaps the sort values of categories a and b inside a server change. Because also reads
     * y.sort before y is assigned, sorts 3 and 4 become 4 and 3. A second call restores the order.
     */
    private fun swapSort(a: String, b: String) = TestApp.server.change { data ->
        val (x, y) = data.recycleTypes.first { it.id == a } to data.recycleTypes.first { it.id == b }
        x.sort = y.sort.also { y.sort = x.sort }
    }

    @Test
    fun showsFirstThreeCategoriesAndReloadsOnPull() {
        val main = TestApp.launch()
        TestApp.waitUntil { text(main, R.id.tvGoods1) == "废纸" }
        assertEquals(listOf("塑料", "金属"), listOf(text(main, R.id.tvGoods2), text(main, R.id.tvGoods3)))
        assertEquals("纸箱、书本、报纸", text(main, R.id.tvGoodsDesc1))
        // the whole list is kept for the booking screen
        assertEquals(TestApp.server.recycleTypes(), appViewModel.recycleTypeConfigList.value!!.map { it.typeName })

        // the server now serves 旧衣物 third; a pull shows it
        swapSort("3", "4")
        try {
            val refresh = main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refresh.autoRefresh()
            // Waiting for RefreshState.None as well ensures the pull has ended, not just that the
            // text changed.
            TestApp.waitUntil { text(main, R.id.tvGoods3) == "旧衣物" && refresh.state == RefreshState.None }
            assertEquals("衣服、鞋包", text(main, R.id.tvGoodsDesc3))
            // a pull that fails ends too, the list kept
            HostConfig.changeHost("http://127.0.0.1:1/recycle/")
            refresh.autoRefresh()
            assertNotEquals(RefreshState.None, refresh.state)
            Thread.sleep(1000)
            TestApp.waitUntil { refresh.state == RefreshState.None }
            // The third slot still shows the result of the earlier successful pull.
            assertEquals("旧衣物", text(main, R.id.tvGoods3))
        } finally {
            HostConfig.changeHost(TestApp.server.baseUrl)
            swapSort("3", "4")
        }
    }

    @Test
    fun bookingEntryAsksForLoginFirst() {
        // Forces the logged-out state before launch, so the button leads to login.
        appViewModel.isLogin.set(false)
        val main = TestApp.launch()
        TestApp.click(main.window.decorView, "立即预约")
        TestApp.waitUntil { TestApp.currentFragment(main) is LoginFragment }
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }

        TestApp.login()
        // Lets the login's effects run on the main looper before the same button is tapped again.
        TestApp.idle(1000)
        TestApp.click(main.window.decorView, "立即预约")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
    }

    @Test
    fun callHandsServerPhoneToDialer() {
        val main = TestApp.launch()
        main.findViewById<android.view.View>(R.id.ivCallPhone).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var dial: Intent? = null
        TestApp.waitUntil {
            // Each poll empties the queue, keeping only a dial intent if one is there; other
            // intents are dropped.
            generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }?.let { dial = it }
            dial != null
        }
        // change returns its lambda's value, used here to read servicePhone. schemeSpecificPart is
        // the URI without its scheme, so the dialed number must match exactly.
        assertEquals(TestApp.server.change { it.servicePhone }, dial!!.data!!.schemeSpecificPart)
    }
}
