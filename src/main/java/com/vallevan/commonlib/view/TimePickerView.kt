package com.vallevan.commonlib.view

import android.content.Context
import android.view.View
import com.vallevan.commonlib.view.picker.BasePickerView
import com.vallevan.commonlib.view.picker.WheelView
import com.vallevan.commonlib.view.picker.builder.TimePickerBuilder
import java.util.Calendar

/**
 * A time picker with one wheel for each shown field (year down to second). Each wheel offers only
 * the values that keep the time within the range; fields that are not shown keep the value of
 * the initial date, clamped to the range.
 */
class TimePickerView(
    context: Context,
    private val listener: TimePickerBuilder.OnTimeSelectListener,
    private val changeListener: TimePickerBuilder.OnTimeSelectChangeListener?,
    type: BooleanArray,
    titleText: String?,
    date: Calendar?,
    startDate: Calendar?,
    endDate: Calendar?,
    outSideCancelable: Boolean
) : BasePickerView(context, titleText, false, outSideCancelable) {

    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val start = startDate ?: Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1, 0, 0, 0) }
    private val end = endDate ?: Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) }
    /**
     * Holds the picked time; setValues clears it first, so fields outside the six, such as
     * milliseconds, stay 0.
     */
    private val current = Calendar.getInstance()
    private val wheels = arrayOfNulls<WheelView>(fields.size)

    init {
        for (i in fields.indices) {
            if (type[i]) {
                val wheel = WheelView(context)
                // index is the wheel position; adding the field's minimum gives the value, e.g. a
                // minute wheel starting at 30 maps index 5 to 35. fieldMin is read before select
                // changes the range, so it matches the items shown.
                wheel.onItemSelected = { index ->
                    select(i, fieldMin(i) + index)
                    changeListener?.onTimeSelectChanged(current.time)
                }
                wheels[i] = wheel
                addWheel(wheel)
            }
        }
        val initial = date ?: Calendar.getInstance()
        setValues(IntArray(fields.size) { initial.get(fields[it]) })
    }

    private fun select(index: Int, value: Int) {
        // Only one field changes; setValues then clamps every field below it to the new range.
        val values = IntArray(fields.size) { current.get(fields[it]) }
        values[index] = value
        setValues(values)
    }

    /**
     * Sets the fields from year down, each clamped to what the range allows after the fields
     * above it, and refreshes the wheels.
     */
    private fun setValues(values: IntArray) {
        // Clearing drops the old fields so none of them can shift the new ones when the calendar
        // recomputes.
        current.clear()
        for (i in fields.indices) {
            val min = fieldMin(i)
            val max = fieldMax(i)
            // Year is set before month and day, since the day's maximum depends on both, e.g.
            // February of a leap year allows 29.
            current.set(fields[i], values[i].coerceIn(min, max))
            // Every wheel is rebuilt because a change above can change this field's range.
            wheels[i]?.setItems((min..max).map { label(i, it) }, current.get(fields[i]) - min)
        }
    }

    /** The range start's value when every field above equals the start's, else the field's own minimum. */
    private fun fieldMin(index: Int): Int {
        // e.g. start 10:30 with hour 10 gives minutes from 30; with hour 11 they start at 0.
        val atStart = (0 until index).all { current.get(fields[it]) == start.get(fields[it]) }
        return if (atStart) start.get(fields[index]) else current.getActualMinimum(fields[index])
    }

    private fun fieldMax(index: Int): Int {
        val atEnd = (0 until index).all { current.get(fields[it]) == end.get(fields[it]) }
        return if (atEnd) end.get(fields[index]) else current.getActualMaximum(fields[index])
    }

    private fun label(index: Int, value: Int) =
        (if (fields[index] == Calendar.MONTH) value + 1 else value).toString() + labels[index]

    override fun onConfirm(v: View) {
        listener.onTimeSelect(current.time, v)
    }
}
