/*
 * Drives the order-detail screen under Robolectric against the stub server. Each test logs in the
 * seeded user, opens the orders tab with the shared Orders helper, taps an order's row and reads
 * the texts shown on the detail screen. The first test covers an order being collected, one
 * finished and one cancelled, and checks which texts appear and which endpoint the server logged
 * for each. The second covers an unassigned order: its change-time and cancel buttons must pass
 * the order's id on, and a refresh must show a cancellation made straight through apiService.
 */
package com.vallevan.recycleuser

import android.view.View
import android.widget.ImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.recycleuser.data.model.bean.request.CancelOrderRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment
import com.vallevan.recycleuser.ui.fragment.order.OrderDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Order
import stubserver.Staff

/** J26 an order's detail: its endpoint and layout by status, refresh, and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class OrderDetailTest {

    /**
     * Collects the texts under the current fragment's view through Orders.texts, which skips any
     * view that is not shown.
     */
    private fun detail(main: MainActivity) = Orders.texts(TestApp.currentFragment(main).requireView())

    /** Taps the row of [order] on the tab [tab]; returns once its detail has loaded. */
    private fun open(main: MainActivity, tab: String, order: Order): List<String> {
        Orders.showTab(main, tab)
        Orders.row(main, order).performClick()
        // The fragment type alone is not enough, because the screen can be attached before its
        // data arrives; the order-info heading appears only once the detail is bound.
        TestApp.waitUntil { TestApp.currentFragment(main) is OrderDetailFragment && detail(main).contains("订单信息") }
        return detail(main)
    }

    @Test
    fun layoutAndEndpointByStatus() {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        Orders.openOrders(main)
        val orders = Orders.user.orders
        // being collected: the collector's card, the booking, the order
        val collecting = orders.single { it.status == 10 }
        // whose picture can't be had: the placeholder stands in
        collecting.staffVO = collecting.staffVO!!.let { Staff(it.humanAvatar.replace("green.png", "missing.png"), it.name, it.surname, it.temperature) }
        var texts = open(main, "待回收", collecting)
        // The avatar URL was pointed at a missing file, so a non-null drawable here shows that the
        // placeholder was set.
        TestApp.waitUntil { TestApp.currentFragment(main).requireView().findViewById<ImageView>(R.id.ivStaffIcon).drawable != null }
        assertTrue(texts.toString(), texts.containsAll(listOf("待回收", "回收员已接单,将按预约时间上门", "王师傅", "体温 36.5°C",
            "下单信息", collecting.bookingDateScope, "订单信息", collecting.receiveTime, "王建国")))
        // An order being collected offers no cancel button.
        assertFalse(texts.contains("取消订单"))
        Orders.back(main)
        // finished: what was recycled and its points, asked from the finished orders' endpoint
        val finished = orders.single { it.status == 25 }
        texts = open(main, "已完成", finished)
        assertTrue(texts.toString(), texts.containsAll(listOf("已完成", "回收信息", "纸箱", "8.6kg", "688分", finished.recycledTime, "王建国")))
        // in the finished status's own header, which has no order buttons
        assertNull(TestApp.currentFragment(main).requireView().findViewById<View>(R.id.tvCancelOrder))
        Orders.back(main)
        // cancelled: when and why
        val cancelled = orders.first { it.status == 99 }  // the seeded one
        texts = open(main, "已取消", cancelled)
        assertTrue(texts.toString(), texts.containsAll(listOf("已取消", "回收信息", cancelled.cancelTime, "不想回收了")))
        // The server's log of requests, each as the method followed by the path.
        val calls = TestApp.server.calls()
        assertTrue(calls.containsAll(listOf("GET app/recycling-order/detail/${collecting.id}",
            "POST app/recycling-order/recycledInfo/${finished.id}", "GET app/recycling-order/detail/${cancelled.id}")))
        // A finished order's detail comes from the POST recycledInfo endpoint alone, never from
        // the GET detail endpoint that the other two statuses use.
        assertFalse(calls.contains("GET app/recycling-order/detail/${finished.id}"))
    }

    @Test
    fun unassignedButtonsAndRefresh() {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        val order = Orders.newOrder()
        Orders.openOrders(main)
        val texts = open(main, "待接单", order)
        // An unassigned order shows its status, both buttons, the booked item and its estimated
        // points.
        assertTrue(texts.toString(), texts.containsAll(listOf("待分配", "取消订单", "修改时间", "下单信息", "旧衣服", order.estimateCredit)))
        // change time: the time screen for this order
        TestApp.click(TestApp.currentFragment(main).requireView(), "修改时间")
        TestApp.waitUntil { TestApp.currentFragment(main) is SelectTimeFragment }
        // These are the arguments the detail screen handed to the time screen: keyType 1 and a
        // SelectTimeBean that carries this order's id.
        val args = TestApp.currentFragment(main).requireArguments()
        assertEquals(1, args.getInt("keyType"))
        assertEquals(order.id, (args.getSerializable("keyItem") as SelectTimeBean).orderId)
        main.onBackPressedDispatcher.onBackPressed()
        // Waiting for the cancel label shows that the detail has been drawn again after going
        // back, not merely made current.
        TestApp.waitUntil { TestApp.currentFragment(main) is OrderDetailFragment && detail(main).contains("取消订单") }
        // cancel: the cancel screen for this order
        TestApp.click(TestApp.currentFragment(main).requireView(), "取消订单")
        TestApp.waitUntil { TestApp.currentFragment(main) is CancelOrderFragment }
        // The cancel screen receives the order id as the string argument "orderId".
        assertEquals(order.id, TestApp.currentFragment(main).requireArguments().getString("orderId"))
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is OrderDetailFragment && detail(main).contains("取消订单") }
        // cancelled elsewhere: a refresh shows the server's state
        runBlocking { apiService.cancelOrder(CancelOrderRequest(order.id, "信息有误")) }
        // Starts the refresh layout's refresh as a pull would. The detail is fetched again from
        // the server, where the order is now cancelled.
        TestApp.currentFragment(main).requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        // The reason text can only come from the refetched detail, so its arrival marks the end of
        // the refresh.
        TestApp.waitUntil { detail(main).contains("信息有误") }
        assertTrue(detail(main).contains("已取消"))
        // Once the order is cancelled, the cancel button is gone from the refreshed screen.
        assertFalse(detail(main).contains("取消订单"))
    }
}
