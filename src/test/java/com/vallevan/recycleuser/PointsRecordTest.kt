/*
 * Checks the earned-points and used-points record pages, which list credits seeded on the stub
 * server for the month chosen in a wheel picker. openRecords logs in, seeds the credits once,
 * opens the profile tab and then the named entry. pickLastMonth opens the month dialog and moves
 * its year and month wheels with synthetic touches through drag. The seeded times sit just either
 * side of last month's bounds. As a result, this month earns 50 + 12.5 = 62.5 and spends nothing,
 * while last month earns only the 30 on its last day and spends the 10 on its first.
 */
package com.vallevan.recycleuser

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.vallevan.commonlib.view.picker.WheelView
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** J31: points earned and used, by the month chosen in the picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PointsRecordTest {

    /**
     * This user exists only here, so its credits do not mix with other tests' users.
     */
    private val phone = "13900000031"
    private val now = LocalDateTime.now()
    /**
     * Day 1 of the previous month at 00:30. If now is in month M, this is day 1 of M−1; when now
     * is in January, it is day 1 of month 12 of the year before.
     */
    private val lastMonth = now.minusMonths(1).withDayOfMonth(1).withHour(0).withMinute(30)

    /**
     * A user with points earned this month and on the last day of last month, and some used on its
     * first day, on [entry]'s records page.
     */
    private fun openRecords(entry: String): MainActivity {
        val main = TestApp.launch()
        TestApp.login(phone)
        // Seeds only when the user has no credits, so a second test does not add the five entries
        // again.
        if (TestApp.server.user(phone)!!.credits.isEmpty()) {
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            TestApp.server.addCredit(phone, 50.0, now.format(format))
            TestApp.server.addCredit(phone, 12.5, now.format(format))
            // The first of this month at 00:30, minus one hour, is 23:30 on last month's final
            // day, so this 30 counts for last month.
            TestApp.server.addCredit(phone, 30.0, lastMonth.plusMonths(1).minusHours(1).format(format))
            TestApp.server.addCredit(phone, -10.0, lastMonth.format(format), 5, "积分提现")
            // An hour before lastMonth falls on the last day of the month before it, so this 7
            // shows in neither month checked.
            TestApp.server.addCredit(phone, 7.0, lastMonth.minusHours(1).format(format))
        }
        TestApp.click(main.window.decorView, "我的")
        TestApp.waitUntil { TestApp.visibleTexts(main).contains(entry) }
        TestApp.click(main.window.decorView, entry)
        TestApp.waitUntil { TestApp.currentFragment(main) is IntegralInfoListFragment }
        return main
    }

    /**
     * The month label that the page and picker show: the year, then 年, then the unpadded month,
     * then 月.
     */
    private fun month(date: LocalDateTime) = "${date.year}年${date.monthValue}月"

    /** Picks last month in the month picker, dragging its wheels as a finger would. */
    private fun pickLastMonth(main: MainActivity) {
        // Tapping the current month's label opens the picker dialog.
        TestApp.click(main.window.decorView, month(now))
        TestApp.waitUntil { TestApp.dialog() != null }
        val root = TestApp.dialog()!!.window!!.decorView
        // Gives the dialog time to lay out, so the wheels have the heights that drag divides.
        TestApp.idle(100)
        fun wheels(view: View): List<WheelView> = when (view) {
            is WheelView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes the first two WheelViews found depth-first as the year and month wheels.
        val (year, month) = wheels(root)
        if (lastMonth.year != now.year) drag(year, -1)
        // Within one year this moves the month wheel by −1 row, for example from 3 to 2. When last
        // month is in the year before, the year wheel has already moved back one row and the month
        // wheel moves 12 − 1 = 11 rows.
        drag(month, lastMonth.monthValue - (if (lastMonth.year != now.year) 1 else now.monthValue))
        TestApp.click(root, "确定")
    }

    /** Drags [wheel] by [items] rows (positive: to later values), slowly so that it does not fling. */
    private fun drag(wheel: WheelView, items: Int) {
        // One row is taken as a fifth of the wheel's height, so items rows means a move of items ×
        // step pixels.
        val step = wheel.height / 5f
        val x = wheel.width / 2f
        val y = wheel.height / 2f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float, dt: Long) {
            // Every event shares the down time t and is stamped dt later, so the wheel sees one
            // gesture with real timing.
            val event = MotionEvent.obtain(t, t + dt, action, x, y + dy, 0)
            wheel.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        // A positive items value moves the finger up. The finger reaches its end point at 500 ms
        // and holds still until 1000 ms, so the speed at release is near zero and the wheel
        // settles without flinging.
        send(MotionEvent.ACTION_MOVE, -items * step, 500)
        send(MotionEvent.ACTION_MOVE, -items * step, 1000)
        send(MotionEvent.ACTION_UP, -items * step, 1100)
        // Lets the wheel finish snapping before the caller confirms.
        TestApp.idle(500)
    }

    @Test
    fun earnedRecordsOfTheChosenMonth() {
        val main = openRecords("积分获取记录")
        // The +50.0 row appears only once this month's records have loaded.
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("+50.0") }
        var texts = TestApp.visibleTexts(main)
        // The income total is 50 + 12.5 = 62.5.
        assertTrue(texts.containsAll(listOf("积分获取记录", month(now), "收入：62.5分", "回收", "+12.5")))
        // The 30 dated on last month's final day is left out of this month.
        assertFalse(texts.contains("+30.0"))

        pickLastMonth(main)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("+30.0") }
        texts = TestApp.visibleTexts(main)
        assertTrue(texts.containsAll(listOf(month(lastMonth), "收入：30分")))
        // Last month's earned page excludes this month's 50, the earlier month's 7, and every
        // spent entry.
        assertFalse(texts.contains("+50.0") || texts.contains("+7.0") || texts.any { it.startsWith("-") })
    }

    @Test
    fun usedRecordsAndAnEmptyMonth() {
        val main = openRecords("积分使用记录")
        // Nothing was spent this month, so the page shows its empty message and a total of 0.
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("暂无积分使用记录") }
        assertTrue(TestApp.visibleTexts(main).containsAll(listOf("积分使用记录", month(now), "支出：0分")))

        pickLastMonth(main)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("-10.0") }
        val texts = TestApp.visibleTexts(main)
        // The 10 spent shows as -10.0 in the list and as 10分 in the total, with the label it was
        // seeded with.
        assertTrue(texts.containsAll(listOf(month(lastMonth), "支出：10分", "积分提现")))
        // Earned entries from the same month do not appear on the used page.
        assertFalse(texts.contains("+30.0") || texts.contains("30.0"))
    }
}
