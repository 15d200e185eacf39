/*
 * Holds a staff member's avatar, name, surname and temperature, and builds two display strings: a
 * form of address and a temperature label that shows "--" for zero or negative readings.
 */
package com.vallevan.recycleuser.data.model.bean.response

import com.blankj.utilcode.util.StringUtils

/**
 * <pre>
 *     des  : 员工实体类
 * </pre>
 */
data class StaffInfoBean(
        val humanAvatar: String,//头像
        val name: String,//姓名
        val surname: String,//姓

        val temperature: Double//体温
) {
    //参与者姓名
    fun getStaffName() =
            when {
                // A blank surname falls back to the first character of the name (e.g. name "Wei"
                // gives "W师傅"). Whitespace-only counts as blank, and a blank name yields an empty
                // string.
                StringUtils.isTrimEmpty(surname) -> {
                    if (StringUtils.isTrimEmpty(name)) {
                        ""
                    } else {
                        "${name.subSequence(0, 1)}师傅"
                    }
                }
                else -> {
                    "${surname}师傅"
                }
            }


    //获取温度文字拼接
    fun getTemperatureFormat() = "体温 ${if (temperature <= 0.0) "--" else temperature.toString()}°C"
}
