package com.vallevan.recycleuser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.recycleuser.data.model.bean.request.CancelOrderRequest
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Order
import java.time.LocalDate

/** J28 changing the pickup time of an unassigned order from its row in the orders tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AmendTimeTest {

    /**
     * Tomorrow's cell must be enabled in the calendar, and pick relies on that.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    /** Logs in, books a new order and opens its time screen from its row. */
    private fun openTimes(): Pair<MainActivity, Order> {
        val main = TestApp.launch()
        TestApp.login(Orders.PHONE)
        val order = Orders.newOrder()
        Orders.openOrders(main)
        TestApp.click(Orders.row(main, order), "修改时间")
        TestApp.waitUntil { TestApp.currentFragment(main) is SelectTimeFragment }
        return main to order
    }

    /** Taps tomorrow in the calendar, then the slot [scope]. */
    private fun pick(main: MainActivity, scope: String) {
        val screen = TestApp.currentFragment(main).requireView()
        // Collects every TextView under the calendar, depth first.
        fun days(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { days(v.getChildAt(it)) }
            else listOfNotNull(v as? TextView)
        // Exactly one enabled cell must show that day number. Disabled cells with the same number
        // are skipped.
        days(screen.findViewById<View>(R.id.monthCalendar)).single { it.isEnabled && it.text == "${tomorrow.dayOfMonth}" }.performClick()
        // the day's slots are laid out anew before they take taps
        val slots = screen.findViewById<RecyclerView>(R.id.rvSelectTime)
        TestApp.waitUntil { !slots.hasPendingAdapterUpdates() && !slots.isLayoutRequested }
        TestApp.click(screen, scope)
    }

    @Test
    fun changeTime() {
        val (main, order) = openTimes()
        pick(main, "13:00-15:00")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        assertEquals("预约时间修改成功", TestApp.latestToast())
        // Stored as the ISO date, a space, then the slot.
        assertEquals("$tomorrow 13:00-15:00", order.bookingDateScope)
        assertTrue(Orders.texts(Orders.row(main, order)).contains("$tomorrow 13:00-15:00"))
    }

    @Test
    fun serverRefusals() {
        val (main, order) = openTimes()
        val booked = order.bookingDateScope
        // gone from the server: its message as a toast, the screen stays
        Orders.user.orders.remove(order)
        pick(main, "13:00-15:00")
        TestApp.waitUntil { TestApp.latestToast() == "订单不存在" }
        assertTrue(TestApp.currentFragment(main) is SelectTimeFragment)
        Orders.user.orders.add(order)
        // cancelled meanwhile: the server's 400 in the tip dialog, whose confirm leaves the screen
        runBlocking { apiService.cancelOrder(CancelOrderRequest(order.id, "信息有误")) }
        // A direct tap on another slot. The day picked earlier stays chosen.
        TestApp.click(TestApp.currentFragment(main).requireView(), "15:00-17:00")
        TestApp.waitUntil { TestApp.dialog()?.let { Orders.texts(it.window!!.decorView) }.orEmpty().contains("订单已由回收员受理,不能修改预约时间") }
        val dialog = TestApp.dialog()!!.window!!.decorView
        TestApp.click(dialog, "确定")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        // Neither refusal changed the booked time.
        assertEquals(booked, order.bookingDateScope)
    }
}
