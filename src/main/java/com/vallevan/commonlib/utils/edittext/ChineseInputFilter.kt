/*
 * An Android input filter that rejects the whole inserted text if any character in it is outside
 * the allowed set. The allowed set is either CJK ideographs U+4E00 to U+9FA5 only, or those
 * ideographs plus ASCII letters, digits and underscore.
 */
package com.vallevan.commonlib.utils.edittext

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 内容过滤器
 * isOnlyChinese 是否只允许输入中文
 */
class ChineseInputFilter(private val isOnlyChinese: Boolean = false) : InputFilter {

    // 支持的类型：数字，字母，汉字，下划线
    private val pattern: Pattern by lazy {
        // Both classes are negated, so a single find means a disallowed character is present.
        if (isOnlyChinese)
            Pattern.compile("[^\\u4E00-\\u9FA5]")
        else
            Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null)
            return null
        // Only the inserted range, start until end, is matched.
        val matcher = pattern.matcher(source.subSequence(start, end))
        // Returning null keeps the insertion as typed, while returning "" drops all of it, so
        // pasting "ab!" in default mode inserts nothing.
        if (!matcher.find()) {
            return null
        }
        return ""
    }

    /**
     * 是否是中文
     */
    private fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
    }
}
