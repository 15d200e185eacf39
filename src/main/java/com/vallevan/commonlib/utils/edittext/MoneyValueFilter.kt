package com.vallevan.commonlib.utils.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只允许数字，最多两位小数
 */
class MoneyValueFilter : InputFilter {

    /**
     * Digits must come before any dot; a trailing dot like "12." passes so typing can go on.
     */
    private val pattern = Regex("^\\d+(\\.\\d{0,2})?$")

    /**
     * Checks the text as it would be after the edit; returning "" rejects the edit and null keeps
     * it, so "12.345" or ".5" cannot be typed.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // Empty text is accepted so the field can be cleared.
        return if (result.isEmpty() || pattern.matches(result)) null else ""
    }
}
