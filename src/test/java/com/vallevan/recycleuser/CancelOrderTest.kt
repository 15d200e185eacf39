package com.vallevan.recycleuser

import android.widget.EditText
import com.vallevan.recycleuser.data.model.bean.request.CancelOrderRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Order

/** J27 cancelling an unassigned order from its row in the orders tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CancelOrderTest {

    /** Logs in, books a new order and opens its cancel screen from its row. */
    private fun openCancel(): Pair<MainActivity, Order> {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        val order = Orders.newOrder()
        Orders.openOrders(main)
        TestApp.click(Orders.row(main, order), "取消订单")
        TestApp.waitUntil { TestApp.currentFragment(main) is CancelOrderFragment }
        return main to order
    }

    /**
     * Looked up on each call, since the current fragment changes as the test moves between
     * screens.
     */
    private fun screen(main: MainActivity) = TestApp.currentFragment(main).requireView()

    @Test
    fun cancelWithReason() {
        val (main, order) = openCancel()
        // The estimated credit appears only once the order's details have loaded.
        TestApp.waitUntil { Orders.texts(screen(main)).contains(order.estimateCredit) }
        assertTrue(Orders.texts(screen(main)).containsAll(listOf("不想回收了", "信息有误", "积分与预期不符", "其他原因")))
        // "其他原因" needs words
        TestApp.click(screen(main), "其他原因")
        TestApp.click(screen(main), "确认取消")
        TestApp.waitUntil { TestApp.latestToast() == main.getString(R.string.input_hint_cancel_order_season) }
        // The refused tap sends nothing, so the status is unchanged.
        assertEquals(0, order.status)
        screen(main).findViewById<EditText>(R.id.etCancelOrderReason).setText("地址要改")
        TestApp.click(screen(main), "确认取消")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        assertEquals(99, order.status)
        // The chosen reason and the typed words are joined with a comma.
        assertEquals("其他原因,地址要改", order.cancelReason)
        // the list shows it cancelled, once its refresh is in
        TestApp.waitUntil { Orders.texts(Orders.row(main, order)).contains("已取消") }
        val row = Orders.texts(Orders.row(main, order))
        assertFalse(row.contains("取消订单"))
    }

    @Test
    fun serverRefusals() {
        val (main, order) = openCancel()
        // gone from the server: its message as a toast, the screen stays
        Orders.user.orders.remove(order)
        TestApp.click(screen(main), "确认取消")
        TestApp.waitUntil { TestApp.latestToast() == "订单不存在" }
        assertTrue(TestApp.currentFragment(main) is CancelOrderFragment)
        Orders.user.orders.add(order)
        // cancelled meanwhile: the server's 400 in the tip dialog, whose confirm leaves the screen
        runBlocking { apiService.cancelOrder(CancelOrderRequest(order.id, "信息有误")) }
        TestApp.click(screen(main), "确认取消")
        TestApp.waitUntil { TestApp.dialog()?.let { Orders.texts(it.window!!.decorView) }.orEmpty().contains("订单已由回收员受理,不能取消") }
        val dialog = TestApp.dialog()!!.window!!.decorView
        TestApp.click(dialog, "确定")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        // The reason from the direct call stays, so the screen's later request changed nothing.
        assertEquals("信息有误", order.cancelReason)
    }
}
