/*
 * Fetches colours and strings through the application from Utils.getApp, so callers need no
 * Context; colours go through ContextCompat.
 */
package com.vallevan.commonlib.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Resources read through the application context.
 */
object ResUtils {

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(Utils.getApp(), colorRes)
    }

    fun getString(@StringRes stringRes: Int): String {
        return Utils.getApp().getString(stringRes)
    }
}
