package com.vallevan.recycleuser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.MainFragment
import com.vallevan.recycleuser.ui.fragment.recycle.AddressManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Address
import stubserver.RecycleType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** J20 booking a pickup: categories, the goods sheet, the address and time rows, the checks and the server's answers. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    /**
     * The logged-in server user whose addresses and orders the tests read and change.
     */
    private val phone = "13800138000"

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun openBooking(): MainActivity = TestApp.openBooking(phone)

    /** Taps [id] as a user does, not within 500 ms of the last tap (the app drops those). */
    private fun tap(main: MainActivity, id: Int) {
        // 600 ms is longer than the 500 ms window, so the tap is never dropped as a repeat.
        Thread.sleep(600)
        main.findViewById<View>(id).performClick()
    }

    private fun submitRefused(main: MainActivity, message: String) {
        tap(main, com.vallevan.commonlib.R.id.btnOrders)
        // A refused submit shows only a toast; waiting for its exact text checks which part was
        // missing.
        TestApp.waitUntil { TestApp.latestToast() == message }
    }

    /** Tomorrow 09:00-11:00 on the time screen; answers the row's text. */
    private fun chooseTime(main: MainActivity): String {
        tap(main, com.vallevan.commonlib.R.id.clDoorTime)
        TestApp.waitUntil { TestApp.currentFragment(main) is SelectTimeFragment }
        // Lets the calendar lay out its day cells before they are searched.
        TestApp.idle(500)
        val tomorrow = LocalDate.now().plusDays(1)
        fun days(view: View): List<View> = if (view is TextView) listOf(view) else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { days(g.getChildAt(it)) } } ?: emptyList()
        // Days of the next or previous month can repeat tomorrow's number, so only an enabled cell
        // counts.
        days(main.findViewById<ViewGroup>(com.vallevan.commonlib.R.id.monthCalendar).getChildAt(0))
            .first { it.isEnabled && (it as TextView).text == tomorrow.dayOfMonth.toString() }.performClick()
        TestApp.idle(100)
        TestApp.click(main.window.decorView, "09:00-11:00")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        // For example, 15 March gives "03-15  09:00-11:00", with two spaces as the row shows it.
        return tomorrow.format(DateTimeFormatter.ofPattern("MM-dd")) + "  09:00-11:00"
    }

    /** Each goods of [picks] at its weight from the sheet of [category] (by default 纸箱 of 5-10kg from 废纸); answers the category's row. */
    private fun chooseGoods(main: MainActivity, category: String = "废纸", vararg picks: Pair<String, String> = arrayOf("纸箱(0.8元/kg)" to "5-10kg")): String {
        TestApp.click(main.window.decorView, category)
        // The sheet is ready once its weight options are on screen.
        TestApp.waitUntil { TestApp.dialog()?.let { TestApp.visibleTexts(it.window!!.decorView).contains("5-10kg") } == true }
        val sheet = TestApp.dialog()!!.window!!.decorView
        // "5kg以下" and "20kg以上" are the lowest and highest weight options of every sheet.
        assertTrue(TestApp.visibleTexts(sheet).containsAll(picks.map { it.first } + listOf("5kg以下", "20kg以上")))
        for ((goods, weight) in picks) {
            TestApp.click(sheet, goods)
            TestApp.idle(100)
            // An empty weight selects the goods without picking a weight for it.
            if (weight.isNotEmpty()) TestApp.click(sheet, weight)
        }
        // ClickUtils' global debouncing is turned on again by a delayed task; one left by an earlier
        // test of this JVM went with its looper
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.setBoolean(null, true)
        TestApp.click(sheet, "确定")
        // the category shows the chosen weights (the grid may lie below the fold)
        val grid = main.findViewById<ViewGroup>(com.vallevan.commonlib.R.id.rvRecycleGoods)
        fun row() = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(com.vallevan.commonlib.R.id.tvGoodsName).text.toString() }
            .firstOrNull { it.startsWith(category) }
        // The row shows the bare category name until the chosen weights are added to it.
        TestApp.waitUntil { row().let { it != null && it != category } }
        return row()!!
    }

    @Test
    fun goodBookingIsPlacedAfterEachMissingPartIsRefused() {
        // With no cached default address, the contact row starts empty and the address check fails
        // first.
        appViewModel.defaultAddressCache.value = null
        val main = openBooking()
        assertEquals("点击填写联系信息", text(main, com.vallevan.commonlib.R.id.ivLinkAddress))
        // Submit checks come in this order: address, then time, then goods.
        submitRefused(main, "请选择联系地址")

        // the contact row opens the address list, a row chosen comes back
        tap(main, com.vallevan.commonlib.R.id.clAddress)
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("张三    13800138000") }
        TestApp.click(main.window.decorView, "张三    13800138000")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        TestApp.idle(500)
        assertEquals("张三    13800138000", text(main, com.vallevan.commonlib.R.id.ivLinkman))
        submitRefused(main, "请选择上门时间")

        val time = chooseTime(main)
        assertEquals(time, text(main, com.vallevan.commonlib.R.id.tvSelectDoorTime))
        submitRefused(main, "请选择回收物品")

        // 5-10kg at 0.8 x 100 points a kg
        assertEquals("废纸(5-10kg)", chooseGoods(main))
        assertEquals("400-800分", text(main, com.vallevan.commonlib.R.id.tvExchangeIntegerNumber))

        // Taken before submitting, so exactly one new order can be counted.
        val orders = TestApp.server.user(phone)!!.orders.size
        tap(main, com.vallevan.commonlib.R.id.btnOrders)
        TestApp.waitUntil { TestApp.dialog()?.let { TestApp.visibleTexts(it.window!!.decorView).contains("预约成功") } == true }
        val order = TestApp.server.user(phone)!!.orders.last()
        assertEquals(orders + 1, TestApp.server.user(phone)!!.orders.size)
        // The one goods chosen, sent as the server's type id and scope id.
        assertEquals(listOf("101" to "10102"), order.requested.map { it.typeId to it.typeScopeId })
        // The request holds an ISO date and one space, unlike the row's MM-dd and two spaces.
        assertEquals(LocalDate.now().plusDays(1).toString() + " 09:00-11:00", order.bookingDateScope)
        assertTrue(TestApp.visibleTexts(TestApp.dialog()!!.window!!.decorView).any { it.contains(order.bookingDateScope) })

        // confirmed: back on the main screen, on the orders tab
        Thread.sleep(600)
        // The 600 ms pause above lets the dialog's button outlast the tap debounce started by the
        // submit.
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        TestApp.waitUntil { TestApp.currentFragment(main) is MainFragment }
        // Page index 2 of the main pager is the orders tab.
        TestApp.waitUntil { main.findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 2 }
    }

    @Test
    fun estimateSumsEachGoodsOwnRange() {
        val main = openBooking()
        // 纸箱 5-10kg (400-800) and 书本报纸 under 5kg (0-300) in one category
        assertEquals("废纸(5-15kg)", chooseGoods(main, "废纸", "纸箱(0.8元/kg)" to "5-10kg", "书本报纸(0.6元/kg)" to "5kg以下"))
        // 400+0 to 800+300 points.
        assertEquals("400-1100分", text(main, com.vallevan.commonlib.R.id.tvExchangeIntegerNumber))
        // and 塑料瓶 5-10kg (500-1000) in another
        TestApp.idle(1100)
        assertEquals("塑料(5-10kg)", chooseGoods(main, "塑料", "塑料瓶(1元/kg)" to "5-10kg"))
        // 400+500 to 1100+1000 points across both categories.
        assertEquals("900-2100分", text(main, com.vallevan.commonlib.R.id.tvExchangeIntegerNumber))
    }

    @Test
    fun weightPickedStaysWhileAnotherGoodsIsLookedAt() {
        val main = openBooking()
        // 纸箱 5-10kg picked, 书本报纸 looked at with no weight, back to 纸箱
        assertEquals("废纸(5-10kg)", chooseGoods(main, "废纸", "纸箱(0.8元/kg)" to "5-10kg", "书本报纸(0.6元/kg)" to "", "纸箱(0.8元/kg)" to ""))
        assertEquals("400-800分", text(main, com.vallevan.commonlib.R.id.tvExchangeIntegerNumber))
    }

    @Test
    fun addressOutsideServedAreaShowsErrorTip() {
        val outside = Address(id = "beijing1", linkUser = "李四", linkPhone = "13900001111", province = "北京市",
            city = "北京市", district = "东城区", street = "东长安街1号")
        // Put on the server too, so the cached address id matches one the user owns there.
        TestApp.server.user(phone)!!.addresses.add(outside)
        // the cached default address fills the contact row
        appViewModel.defaultAddressCache.value = BaseRecycleAddress().apply {
            id = outside.id; linkUser = outside.linkUser; linkPhone = outside.linkPhone
            province = outside.province; city = outside.city; district = outside.district; street = outside.street
        }
        // and a category with no goods under it
        TestApp.server.change { it.recycleTypes.add(RecycleType(id = "9", typeName = "大件家具", sort = 9)) }
        // The empty category is removed once the screen has loaded its categories, so later tests
        // see the usual list.
        val main = try {
            openBooking()
        } finally {
            TestApp.server.change { data -> data.recycleTypes.removeAll { it.id == "9" } }
        }
        assertEquals("李四    13900001111", text(main, com.vallevan.commonlib.R.id.ivLinkman))
        TestApp.click(main.window.decorView, "大件家具")
        // A category with no goods shows a toast and opens no sheet.
        TestApp.waitUntil { TestApp.latestToast() == "未查询到回收物" }
        chooseTime(main)
        chooseGoods(main)
        val orders = TestApp.server.user(phone)!!.orders.size
        tap(main, com.vallevan.commonlib.R.id.btnOrders)
        TestApp.waitUntil { TestApp.dialog()?.let { TestApp.visibleTexts(it.window!!.decorView).contains("温馨提示") } == true }
        assertTrue(TestApp.visibleTexts(TestApp.dialog()!!.window!!.decorView).contains("很抱歉,北京市东城区暂未开通上门回收服务,敬请期待"))
        // The refused area creates no order.
        assertEquals(orders, TestApp.server.user(phone)!!.orders.size)
        // the button is given back
        assertTrue(main.findViewById<View>(com.vallevan.commonlib.R.id.btnOrders).isEnabled)
    }
}
