package com.vallevan.commonlib.view.picker.builder

import android.content.Context
import android.view.View
import com.vallevan.commonlib.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * Sets up a TimePickerView; the listener gets the chosen time when 确定 is tapped.
 */
class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    /**
     * v may be null.
     */
    fun interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View?)
    }

    fun interface OnTimeSelectChangeListener {
        fun onTimeSelectChanged(date: Date)
    }

    private var changeListener: OnTimeSelectChangeListener? = null
    /**
     * By default only year, month and day are shown; the order is year, month, day, hour, minute,
     * second.
     */
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var titleText: String? = null
    /**
     * Each of these stays null until set and is passed to TimePickerView as null; the builder does
     * not check that startDate precedes endDate.
     */
    private var date: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var outSideCancelable = true

    /**
     * Called each time a wheel settles on another value.
     */
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener): TimePickerBuilder {
        changeListener = listener
        return this
    }

    /**
     * Which wheels are shown: year, month, day, hour, minute, second.
     */
    fun setType(year: Boolean, month: Boolean, day: Boolean, hour: Boolean, minute: Boolean, second: Boolean): TimePickerBuilder {
        type = booleanArrayOf(year, month, day, hour, minute, second)
        return this
    }

    fun setTitleText(titleText: String): TimePickerBuilder {
        this.titleText = titleText
        return this
    }

    /**
     * The time selected when the picker opens; now if not set.
     */
    fun setDate(date: Calendar): TimePickerBuilder {
        this.date = date
        return this
    }

    /**
     * The first and last time that can be chosen.
     */
    fun setRangDate(startDate: Calendar, endDate: Calendar): TimePickerBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setOutSideCancelable(cancelable: Boolean): TimePickerBuilder {
        outSideCancelable = cancelable
        return this
    }

    /**
     * Each call builds a new view from the settings as they are now.
     */
    fun build() = TimePickerView(
        context, listener, changeListener, type, titleText, date, startDate, endDate, outSideCancelable
    )
}
