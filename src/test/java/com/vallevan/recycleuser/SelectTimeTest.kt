/*
 * Checks the pickup-time choice in two ways. The first asks SelectTimeIntervalConfig directly
 * which slots of a given day can be chosen. The second opens the time screen from the booking
 * screen and drives it; dayViews, day and slotView find calendar day cells and slot labels by
 * walking view trees, and openTime waits out the booking row's tap guard before opening the
 * screen. The screen test checks which of four days are enabled, folds the month into a week and
 * back, confirms that a disallowed slot leaves the screen open, then picks tomorrow 15:00-17:00
 * and finds it on the booking screen and restored on reopening.
 */
package com.vallevan.recycleuser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.necer.calendar.Miui9Calendar
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.commonlib.model.config.SelectTimeIntervalConfig
import com.vallevan.recycleuser.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** J21 choosing the pickup time: slots only within the next 48 hours, the choice back on the booking screen. */
@RunWith(RobolectricTestRunner::class)
class SelectTimeTest {

    /**
     * The five two-hour slots in the order getTimeIntervalList returns them; assertEquals compares
     * the lists in order.
     */
    private val slots = listOf("09:00-11:00", "11:00-13:00", "13:00-15:00", "15:00-17:00", "17:00-19:00")

    /**
     * Pairs each slot's label with whether it can be chosen on that day.
     */
    private fun choosable(day: LocalDate) =
        SelectTimeIntervalConfig.getTimeIntervalList(day.toString()).map { it.showTimeInterval to it.isSelectTimeInterval }

    private fun dayViews(main: MainActivity): List<TextView> {
        // Collects every TextView under the view, depth-first, in child order.
        fun walk(view: View): List<TextView> = if (view is TextView) listOf(view) else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList()
        // the days come first; the slots laid inside the calendar go below them
        return walk(main.findViewById<ViewGroup>(com.vallevan.commonlib.R.id.monthCalendar).getChildAt(0))
    }

    /**
     * The month grid can show a day number twice, once from a neighbouring month, so the enabled
     * cell is preferred; otherwise the first is used.
     */
    private fun day(main: MainActivity, date: LocalDate) =
        dayViews(main).filter { it.text == date.dayOfMonth.toString() }.let { views -> views.firstOrNull { it.isEnabled } ?: views.first() }

    private fun slotView(main: MainActivity, text: String): TextView {
        // Returns the first TextView whose text equals the label exactly; the caller's !! throws
        // if there is none.
        fun walk(view: View): TextView? = (view as? TextView)?.takeIf { it.text == text }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(main.findViewById(com.vallevan.commonlib.R.id.rvSelectTime))!!
    }

    private fun openTime(main: MainActivity) {
        Thread.sleep(600) // the row drops taps within 500 ms of the last
        main.findViewById<View>(com.vallevan.commonlib.R.id.clDoorTime).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is SelectTimeFragment }
        // Lets the time screen finish opening before its views are read.
        TestApp.idle(500)
    }

    @Test
    fun onlySlotsWhollyWithinNext48HoursCanBeChosen() {
        // The time is read once, so all five expectations are checked against the same moment.
        val now = LocalTime.now()
        val today = LocalDate.now()
        fun start(slot: String) = LocalTime.parse(slot.take(5))
        fun end(slot: String) = LocalTime.parse(slot.takeLast(5))
        // Today a slot can be chosen if it has not yet started. At 10:30, for example, 09:00-11:00
        // is false and 11:00-13:00 is true.
        assertEquals(slots.map { it to !start(it).isBefore(now) }, choosable(today))
        assertEquals(slots.map { it to true }, choosable(today.plusDays(1)))
        // Two days ahead, a slot counts only if it ends by the current time of day. At 14:00, for
        // example, 11:00-13:00 is true but 13:00-15:00 is false, because it ends at 15:00.
        assertEquals(slots.map { it to !end(it).isAfter(now) }, choosable(today.plusDays(2)))
        assertEquals(slots.map { it to false }, choosable(today.plusDays(3)))
        assertEquals(slots.map { it to false }, choosable(today.minusDays(1)))
    }

    @Test
    fun timeScreenOffersThreeDaysAndBringsTheChoiceBack() {
        val main = TestApp.launch()
        TestApp.login()
        // Waits for the shared recycle-type list before tapping the booking button.
        TestApp.waitUntil { appViewModel.recycleTypeConfigList.value != null }
        TestApp.click(main.window.decorView, "立即预约")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        TestApp.idle(500)
        openTime(main)

        val today = LocalDate.now()
        // Today and the next two days are enabled; the third day ahead is not.
        assertEquals(listOf(true, true, true, false), (0L..3L).map { day(main, today.plusDays(it)).isEnabled })
        // the arrow folds the month into a week and back
        main.findViewById<View>(com.vallevan.commonlib.R.id.viewClickExpansion).performClick()
        TestApp.idle(500)
        // Week mode shows 7 day cells, and month mode below shows six rows of 7, which is 42.
        assertEquals(7, dayViews(main).size)
        main.findViewById<View>(com.vallevan.commonlib.R.id.viewClickExpansion).performClick()
        TestApp.idle(500)
        assertEquals(42, dayViews(main).size)

        // a slot outside the window stays on the screen
        val (outDay, outSlot) = if (LocalTime.now().hour < 19) today.plusDays(2) to "17:00-19:00" else today to "09:00-11:00"
        day(main, outDay).performClick()
        TestApp.idle(100)
        TestApp.click(main.window.decorView, outSlot)
        TestApp.idle(500)
        // Tapping a slot that cannot be chosen leaves the time screen open.
        assertTrue(TestApp.currentFragment(main) is SelectTimeFragment)

        // tomorrow 15:00-17:00 comes back to the booking screen
        val tomorrow = today.plusDays(1)
        day(main, tomorrow).performClick()
        TestApp.idle(100)
        TestApp.click(main.window.decorView, "15:00-17:00")
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        TestApp.idle(500)
        // The booking screen shows the month and day as MM-dd, two spaces, then the slot.
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("MM-dd")) + "  15:00-17:00",
            main.findViewById<TextView>(com.vallevan.commonlib.R.id.tvSelectDoorTime).text.toString())

        // opened again, the choice is restored
        openTime(main)
        val calendar = main.findViewById<Miui9Calendar>(com.vallevan.commonlib.R.id.monthCalendar)
        // The calendar reopens with tomorrow as its checked date.
        assertEquals(tomorrow.toString(), calendar.currPagerCheckDateList[0].toString())
        // Only the slot chosen before is shown as selected.
        assertEquals(listOf("15:00-17:00"), slots.filter { slotView(main, it).isSelected })
    }
}
