/*
 * Lays out receipt lines for a 32-byte-wide printer. Text is measured by its GB2312 byte count, so
 * a Chinese character takes two columns and an ASCII character one.
 */
package com.vallevan.commonlib.utils

import android.text.TextUtils
import java.nio.charset.Charset

object PrintFormatUtils {
    /*一行最大字节长度，更换打印纸后注意修改该值*/
    private const val LINE_BYTE_SIZE = 32
    /*该值为左右两部分的最大字节数的差值，更换打印纸后注意修改该值*/
    private const val LEFT_LENGTH = 20
    /*该值为右侧部分的最大字节数*/
    private const val RIGHT_LENGTH = 12
    /*左侧文字最大长度*/
    private const val LEFT_TEXT_MAX_LENGTH: Int =8
    //菜名最大长度，超出部分用“..”代替
    private const val MEAL_NAME_MAX_LENGTH = 8

    /**
     * 按字节大小排版打印数据
     * 例如：
     * 左侧文字
     * 右侧文字
     */
    fun printTwoData(leftText: String, rightText: String): String {
        val sb = StringBuilder()
        val leftByteSize = getBytesLength(leftText)
        val rightByteSize = getBytesLength(rightText)
        sb.append(leftText)
        // 计算两侧文字中间的空格
        val marginBetweenLeftAndRight = LINE_BYTE_SIZE - leftByteSize - rightByteSize
        // For example, "合计" (4 bytes) and "12.50" (5 bytes) leave 23 spaces. When the two texts
        // fill 32 bytes or more, no space is added and the line runs past the width.
        if (marginBetweenLeftAndRight > 0) {
            for (i in 0 until marginBetweenLeftAndRight) {
                sb.append(" ")
            }
        }
        sb.append(rightText)
        return sb.toString()
    }

    /*
    * 单菜单显示一行，左侧文字过长时截断，防止一行显示不完*/
    fun printThreeData(leftText: String, middleText: String?, rightText: String?): String{
        var leftTex = leftText
        val sb = StringBuilder()
        // Truncation counts characters, not bytes, so eight Chinese characters plus ".." take 18
        // bytes.
        if (leftTex.length > LEFT_TEXT_MAX_LENGTH){
            leftTex = leftTex.substring(0, LEFT_TEXT_MAX_LENGTH)+".."
        }
        val leftByteSize = getBytesLength(leftTex)
        // A null middle or right text throws here.
        val middleByteSize = getBytesLength(middleText!!)
        val rightByteSize = getBytesLength(rightText!!)
        var space=""
        // 计算两侧文字中间的空格
        val marginBetweenMiddleAndRight = LINE_BYTE_SIZE - leftByteSize - middleByteSize - rightByteSize
        // Half the free bytes go on each side of the middle text and an odd byte is dropped. For
        // example, "米饭", "x2" and "3.00" use 10 bytes, which leaves 22, so 11 spaces go on each
        // side.
        val marginBetweenLeftAndMiddle = marginBetweenMiddleAndRight / 2
        if (marginBetweenLeftAndMiddle > 0) {
            for (i in 0 until marginBetweenLeftAndMiddle) {
                space += " "
            }
        }
        sb.append(leftTex)
            .append(space)
            .append(middleText)
            .append(space)
            .append(rightText)
        return sb.toString()
    }

    /*
    * 获取字符串真实长度，防止中英文混合问题*/
    private fun getBytesLength(msg: String): Int {
        val bytes = msg.toByteArray(Charset.forName("GB2312"))
        return bytes.size
    }

    //菜名过长时截断
    fun formatMealName(name: String):String{
        // Empty names are returned as they are; longer names keep eight characters plus "..".
        if (TextUtils.isEmpty(name)) return name
        var mealName = name
        if (name.length > MEAL_NAME_MAX_LENGTH){
            mealName = name.substring(0, MEAL_NAME_MAX_LENGTH)+".."
        }
        return mealName
    }
}
