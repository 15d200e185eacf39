/*
 * Stateless string helpers that turn null or empty input into an empty string, mask a phone number
 * for display, and check text against a numeric format.
 */
package com.vallevan.commonlib.utils

import java.util.regex.Pattern

object StringUtils {

    /**
     *
     * @param str 需要判断的字符串
     * @return 为null或空字符串时返回空字符串，否则返回传入值
     */
    fun replaceNull(str: String?): String {
        return if (str.isNullOrEmpty())
            ""
        else
            str
    }

    /**
     * 将手机号第4至7位替换为星号，并在第3位和第7位之后插入空格
     */
    fun dealPhoneReplaceStar(phoneNumber: String): String {
        if (phoneNumber.isNotEmpty()) {
            val phoneSize = phoneNumber.length
            val maskedPhone =
                StringBuilder()
            if (phoneSize > 0) {
                for (i in 0 until phoneSize) {
                    // Indexes 3 to 6 become stars and a space follows indexes 2 and 6, so
                    // "13812345678" becomes "138 **** 5678".
                    if (i in 3..6) {
                        maskedPhone.append("*")
                    } else {
                        maskedPhone.append(phoneNumber.get(i))
                    }
                    // The space is left out when index 2 or 6 is the last character, so "123"
                    // stays "123" with no trailing space.
                    if ((i == 2 || i == 6) && i != phoneSize - 1) {
                        maskedPhone.append(" ")
                    }
                }
            }
            return maskedPhone.toString()
        }
        return phoneNumber
    }

    /**
     * 判断是否为数值（可含千分位逗号及最多两位小数），非数值则返回false，反之返回true
     */
    fun isNumber(str: String): Boolean {
        // Accepts plain digits or comma groups of three, with up to two decimals: "1,234.5"
        // matches, while "1234,567", "12.345" and "" do not.
        val pattern = Pattern.compile("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

}
