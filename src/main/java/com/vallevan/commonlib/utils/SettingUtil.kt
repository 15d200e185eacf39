/*
 * Resolves R.color.appTheme for a context, either as a colour int or as a ColorStateList holding
 * that one colour for every state.
 */
package com.vallevan.commonlib.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.vallevan.commonlib.R

/**
 * The app's theme colour.
 */
object SettingUtil {

    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.appTheme)
    }

    fun getOneColorStateList(context: Context): ColorStateList {
        return ColorStateList.valueOf(getColor(context))
    }
}
