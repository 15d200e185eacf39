package com.vallevan.recycleuser

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.model.bean.request.Item
import com.vallevan.commonlib.model.bean.request.PlaceOrderRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.order.OrderFragment
import com.vallevan.recycleuser.ui.fragment.order.OrderListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Order
import java.time.LocalDate

/** J25 the order tabs and their paged lists, J29 calling the collector of an order being collected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class OrderListTest {

    private val user get() = Orders.user

    /** The numbers handed to the dialer since the last call. */
    private fun dialed(main: MainActivity) = generateSequence { shadowOf(main.application).nextStartedActivity }
        .filter { it.action == Intent.ACTION_DIAL }.map { it.data.toString() }.toList()

    @Test
    fun tabsListsAndRows() {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        // Eight new orders on top of the seeded ones make more than one page of 10.
        repeat(8) { Orders.newOrder() }
        Orders.openOrders(main)
        val total = user.orders.size
        assertEquals(listOf("全部", "待接单", "待回收", "已完成", "已取消"), Orders.texts(main.findViewById(R.id.stlTab)))
        // the first tab: one page of 10, newest first; load-more brings the rest, then stops
        val list = Orders.page(main)!!.findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = Orders.page(main)!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        assertEquals(10, list.adapter!!.itemCount)
        // The newest order is unassigned, so its row carries the cancel and change-time buttons.
        val newest = user.orders.sortedByDescending { it.createTime }[0]
        val first = Orders.texts(Orders.rows(main)[0])
        assertTrue(first.toString(), first.containsAll(listOf("旧衣服", "待分配", "订  单  号：${newest.orderCode}", "取消订单", "修改时间")))
        // Load-more starts while pages remain, and once every order is listed it no longer starts.
        assertTrue(refresh.autoLoadMore())
        TestApp.waitUntil { list.adapter!!.itemCount == total && refresh.state == RefreshState.None }
        assertFalse(refresh.autoLoadMore())
        // a refresh starts again from the first page
        assertTrue(refresh.autoRefresh())
        // Falling back to 10 rows shows that the refresh replaced the list rather than adding to
        // it.
        TestApp.waitUntil { list.adapter!!.itemCount == 10 && refresh.state == RefreshState.None }
        // being collected: the collector's name and the call button only
        Orders.showTab(main, "待回收")
        TestApp.waitUntil { Orders.rows(main).size == 1 }
        val collecting = Orders.texts(Orders.rows(main)[0])
        assertTrue(collecting.containsAll(listOf("待回收", "王建国", "联系回收员")))
        assertFalse(collecting.contains("取消订单"))
        // finished: no buttons
        Orders.showTab(main, "已完成")
        // Both rows must have their texts before they are read.
        TestApp.waitUntil { Orders.rows(main).size == 2 && Orders.texts(Orders.rows(main)[1]).isNotEmpty() }
        val finished = Orders.rows(main).flatMap { Orders.texts(it) }
        assertTrue(finished.containsAll(listOf("已入库", "已暂存", "王建国", "李明")))
        assertFalse(finished.any { it in listOf("取消订单", "修改时间", "联系回收员") })
    }

    @Test
    fun noOrdersShowsItsPlaceholder() {
        val main = TestApp.launch()
        TestApp.login("13900000025")
        TestApp.click(main.findViewById(R.id.mainBottom), "订单")
        TestApp.waitUntil { Orders.page(main)?.let { Orders.texts(it).contains("暂无订单记录") } == true }
    }

    @Test
    fun callCollector() {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        Orders.openOrders(main)
        Orders.showTab(main, "待回收")
        TestApp.waitUntil { Orders.rows(main).size == 1 }
        TestApp.click(Orders.rows(main)[0], "联系回收员")
        val calls = mutableListOf<String>()
        // dialed drains the queue on each call, so results are collected across checks.
        TestApp.waitUntil { calls += dialed(main); calls.isNotEmpty() }
        assertEquals(listOf("tel:13912345678"), calls)
        // the server has no number for it any more: its message, no dialer
        user.orders.single { it.status == 10 }.collector = null
        TestApp.click(Orders.rows(main)[0], "联系回收员")
        TestApp.waitUntil { TestApp.latestToast() == "该订单暂无回收员联系电话" }
        // The queue was drained above, so any dial after the tap would show here.
        assertEquals(listOf<String>(), dialed(main))
    }

    @Test
    fun bookingOpensOrdersOnFirstStatus() {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        Orders.openOrders(main)
        Orders.showTab(main, "已完成")
        TestApp.click(main.findViewById(R.id.mainBottom), "首页")
        TestApp.click(main.window.decorView, "立即预约")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        // the booking (its choices are J19-J21's) sent by the screen's own request
        val booking = (TestApp.currentFragment(main) as ReservationRecycleFragment).mViewModel
        booking.placeOrderRequest.recyclingAddressId = user.addresses[0].id
        booking.placeOrderRequest.items = listOf(Item("101", "10101"))
        // Tomorrow, so the booking date is never in the past.
        booking.placeOrderRequest.bookingDate = LocalDate.now().plusDays(1).toString()
        booking.placeOrderRequest.bookingTimeScope = "17:00-19:00"
        booking.createOrderRequest()
        TestApp.waitUntil { TestApp.dialog()?.let { TestApp.visibleTexts(it.window!!.decorView).contains("预约成功") } == true }
        // The 600 ms is 100 ms more than the 500 ms the dialog waits between taps.
        Thread.sleep(600) // the dialog drops taps within 500 ms of the last
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        // on the first status, its list reloaded with the new order on top
        val pager = Orders.pager(main)
        // computeScroll steps the pager's scroller on each check. scrollX 0 on item 0 means the
        // first page has settled.
        TestApp.waitUntil { pager.computeScroll(); pager.currentItem == 0 && pager.scrollX == 0 }
        // The order just booked is the last in the server's list and must be the list's first row.
        TestApp.waitUntil { Orders.rows(main).firstOrNull()?.let { Orders.texts(it).contains("订  单  号：${user.orders.last().orderCode}") } == true }
    }
}

/** What the order tests share: the seeded user, new orders on the server, and the orders tab's pages and rows. */
internal object Orders {

    const val PHONE = "13800138000"
    /**
     * Read from the server on each use, so changes to the user's orders show.
     */
    val user get() = TestApp.server.user(PHONE)!!

    /** Books an unassigned order for the logged-in seeded user through the server's createOrder; returns it. */
    fun newOrder(): Order {
        val request = PlaceOrderRequest(listOf(Item("401", "40101")), user.addresses[0].id)
        request.bookingDate = LocalDate.now().plusDays(2).toString()
        request.bookingTimeScope = "11:00-13:00"
        runBlocking { apiService.createOrder(request) }
        // The server appends new orders, so the last one is the order just made.
        return user.orders.last()
    }

    /** Opens the orders tab and waits for its first list. */
    fun openOrders(main: MainActivity) {
        TestApp.click(main.findViewById(R.id.mainBottom), "订单")
        TestApp.waitUntil { rows(main).isNotEmpty() }
    }

    fun <T : Fragment> all(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else listOf()) + all(it.childFragmentManager, type) }

    fun pager(main: MainActivity): ViewPager =
        all(main.supportFragmentManager, OrderFragment::class.java).single().requireView().findViewById(R.id.viewPager)

    /** The list page on screen. */
    fun page(main: MainActivity) = all(main.supportFragmentManager, OrderListFragment::class.java)
        .singleOrNull { it.view?.isShown == true && it.requireView().getGlobalVisibleRect(Rect()) }?.view

    fun rows(main: MainActivity): List<View> {
        val list = page(main)?.findViewById<RecyclerView>(R.id.recyclerView) ?: return listOf()
        // Only the rows attached to the RecyclerView, not every item of the adapter.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row of [order] on the page shown, once it is there. */
    fun row(main: MainActivity, order: Order): View {
        TestApp.waitUntil { rows(main).any { texts(it).contains("订  单  号：${order.orderCode}") } }
        return rows(main).first { texts(it).contains("订  单  号：${order.orderCode}") }
    }

    /** Taps the tab [name]; the pager scrolls to its page as frames are drawn. */
    fun showTab(main: MainActivity, name: String) {
        TestApp.click(main.findViewById(R.id.stlTab), name)
        val pager = pager(main)
        // Settled once the scroll equals page index times width, e.g. page 2 of a 1000 px pager at
        // scrollX 2000.
        TestApp.waitUntil { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width }
    }

    /** The texts shown under [view], on screen or not. */
    fun texts(view: View): List<String> = when {
        // A hidden view and its children give no texts.
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Goes back as the back key does, to the orders tab's first list. */
    fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment && rows(main).isNotEmpty() }
    }
}
