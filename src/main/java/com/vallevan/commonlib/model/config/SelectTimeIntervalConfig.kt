/*
 * Defines five fixed two-hour time slots and marks which of them fall inside a booking window
 * running from now to 48 hours ahead. getTimeIntervalList combines a chosen yyyy-MM-dd day with
 * each slot's clock times, sets each constant's selectable flag and HH:mm label, and returns all
 * constants in declaration order. The flag and label live on the enum singletons, so each call
 * overwrites the previous call's results for every caller.
 */
package com.vallevan.commonlib.model.config

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.vallevan.baselib.ext.util.logi
import java.text.SimpleDateFormat

/**
 * 默认时间区间同一天的时间区间
 * 09:00-11:00
 * 11:00-13:00
 * 13:00-15:00
 * 15:00-17:00
 * 17:00-19:00
 */
enum class SelectTimeIntervalConfig(
    private val startTimeInterval: String, //具体时间转时间戳用
    private val endTimeInterval: String,//具体时间转时间戳用
) {
    TIME_INTERVAL_1("09:00:00", "11:00:00"),
    TIME_INTERVAL_2("11:00:00", "13:00:00"),
    TIME_INTERVAL_3("13:00:00", "15:00:00"),
    TIME_INTERVAL_4("15:00:00", "17:00:00"),
    TIME_INTERVAL_5("17:00:00", "19:00:00");

    /**
     * Starts true and stays that way until getTimeIntervalList recomputes it for a chosen day.
     */
    var isSelectTimeInterval: Boolean = true //True可选择，False 不可选择
    var showTimeInterval: String = ""//显示的时间区间

    companion object {
        /**
         * getEndTime adds this many hours to the current time.
         */
        private const val MAX_TIME_INTERVAL_HOUR = 48
        private val ymdFormat: SimpleDateFormat by lazy {
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        }

        fun getStartTime(): Long {
            return TimeUtils.getNowMills()
        }

        fun getStartTimeFormat(): String {
            return TimeUtils.millis2String(getStartTime(),ymdFormat)
        }

        /**
         * With now at 10:30 on day D, the end is 10:30 on day D+2, so no slot on D+2 fits, since
         * even the first slot ends at 11:00.
         */
        fun getEndTime(): Long {
            return TimeUtils.getMillisByNow(MAX_TIME_INTERVAL_HOUR.toLong(), TimeConstants.HOUR)
        }
        fun getEndTimeFormat(): String {
            return TimeUtils.millis2String(getEndTime(),ymdFormat)
        }

        //获取不同天同区间的时间可选择时间区间
        fun getTimeIntervalList(selectTimeFormat: String): List<SelectTimeIntervalConfig> {
            // The clock is read once per call so that every slot is compared against the same
            // window.
            val startTimeMillis = getStartTime()
            val endTimeMillis = getEndTime()
            val safeDateFormat =  TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")

            val list = ArrayList<SelectTimeIntervalConfig>()
            val intervalDateFormat = TimeUtils.getSafeDateFormat("HH:mm")
            values().forEach { timeIntervalConfig ->
                val startIntervalMillis = TimeUtils.string2Millis("$selectTimeFormat ${timeIntervalConfig.startTimeInterval}",safeDateFormat)
                val endIntervalMillis = TimeUtils.string2Millis("$selectTimeFormat ${timeIntervalConfig.endTimeInterval}",safeDateFormat)
                logi("startIntervalMillis:$startIntervalMillis $selectTimeFormat ${timeIntervalConfig.startTimeInterval}",
                    "endIntervalMillis:$endIntervalMillis $selectTimeFormat ${timeIntervalConfig.endTimeInterval}",
                    "startTimeMillis:$startTimeMillis ${TimeUtils.millis2String(startTimeMillis)}",
                    "endTimeMillis:$endTimeMillis ${TimeUtils.millis2String(endTimeMillis)}",
                    "isSelectTimeInterval:${(startIntervalMillis >= startTimeMillis && endIntervalMillis <= endTimeMillis)}",
                )
                // A slot is selectable only when it lies wholly inside the window; with now at
                // 10:30 on day D, D's 09:00-11:00 slot is disabled while 11:00-13:00 is enabled.
                timeIntervalConfig.isSelectTimeInterval = startIntervalMillis >= startTimeMillis && endIntervalMillis <= endTimeMillis
                timeIntervalConfig.showTimeInterval = "${
                    TimeUtils.millis2String(
                        startIntervalMillis,
                        intervalDateFormat
                    )
                }-${TimeUtils.millis2String(endIntervalMillis, intervalDateFormat)}"
                // Disabled slots are still returned, so the list always holds all five constants.
                list.add(timeIntervalConfig)
            }
            return list
        }
    }
}
