/*
 * Renders a Date as short Chinese relative text. SimpleDateFormat first formats a space-joined
 * year, date and time pattern. format then keeps only the pieces that fit how far the date is from
 * today, and wraps them in mFormat.
 */
package com.vallevan.commonlib.utils

import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DynamicTimeFormat : SimpleDateFormat {
    companion object {
        private val locale = Locale.CHINA
        private val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        private val moments = arrayOf("中午", "凌晨", "早上", "下午", "晚上")
    }

    private var mFormat = "%s"

    /**
     * The bare this() call resolves to the defaulted constructor, so the year, date and time
     * patterns keep their defaults and only the wrapper string changes.
     */
    constructor(format: String): this(){
        mFormat = format
    }

    constructor(
        format: String = "%s", yearFormat: String? = "yyyy年",dateFormat:String? = "M月d日",timeFormat:String? = "HH:mm"
    ): this(yearFormat, dateFormat, timeFormat){
        mFormat = format
    }

    /**
     * The three parts are joined with single spaces and format splits on those spaces, so no part
     * may contain a space of its own.
     */
    constructor(
        yearFormat: String?, dateFormat: String?, timeFormat: String?
    ) : super(String.format(locale, "%s %s %s", yearFormat, dateFormat, timeFormat), locale)

    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
        val result = super.format(date, toAppendTo, pos)
        val today = Calendar.getInstance()
        // calendar is the formatter's own, which super.format has just set to the date being
        // formatted.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val strings = result.toString().split(Regex(" ")).toTypedArray()
        // Hour 12 is 中午; otherwise hour / 6 + 1 picks the slot. For example, hour 3 gives 1 (凌晨),
        // hour 9 gives 2 (早上), hour 15 gives 3 (下午) and hour 20 gives 4 (晚上).
        val momentAndTime =
            "${if (hour == 12) moments[0] else moments[hour / 6 + 1]} ${strings[2]}" //时段 + 时间
        val dateAndTime = "${strings[1]} $momentAndTime" //日期 + 时段 + 时间
        val yearAndDate = "${strings[0]}$dateAndTime" //年月日
        result.delete(0, result.length)
        if (today[Calendar.YEAR] == calendar[Calendar.YEAR]) { //同一年
            if (today[Calendar.MONTH] == calendar[Calendar.MONTH]) { //同一个月
                when (today[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH]) {
                    0 -> result.append(momentAndTime) //今天
                    1 -> result.append("昨天 ").append(momentAndTime) //昨天
                    2 -> result.append("前天 ").append(momentAndTime) //前天
                    // Three to six days back in the same month shows a weekday name only when
                    // Calendar puts both days in the same week of the month and the date is not a
                    // Sunday. DAY_OF_WEEK starts at SUNDAY = 1, hence the - 1 into weeks.
                    3, 4, 5, 6 -> //未超过本周
                        if (calendar[Calendar.WEEK_OF_MONTH] == today[Calendar.WEEK_OF_MONTH]) {
                            //周日为周内第一天 需要判断
                            if (calendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                                result.append(weeks[calendar[Calendar.DAY_OF_WEEK] - 1])
                                    .append(' ')
                                    .append(momentAndTime)
                            } else {
                                result.append(dateAndTime)
                            }
                        } else { //不在本周
                            result.append(dateAndTime)
                        }
                    else -> result.append(dateAndTime)
                }
            } else { //不在本月
                result.append(dateAndTime)
            }
        } else { //不在一年
            result.append(yearAndDate)
        }
        // The wrapped text is appended after the plain text and the plain prefix is then deleted,
        // so the returned buffer holds only the mFormat output.
        val start = result.length
        val formatted = String.format(locale, mFormat, result.toString())
        result.append(formatted)
        result.delete(0, start)
        return result
    }
}
