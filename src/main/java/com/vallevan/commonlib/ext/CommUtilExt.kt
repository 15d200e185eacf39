/*
 * Gives shortcuts for the application Context, dp-to-pixel conversion and color lookup, all
 * resolved through Utils.getApp(), so callers pass no Context.
 */
package com.vallevan.commonlib.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

val context: Context
    get() = Utils.getApp()

fun dp2px(dpSize: Int) = dp2px(dpSize.toFloat())
fun dp2px(dpSize: Float) = SizeUtils.dp2px(dpSize)
@JvmName("dp2pxOf")
fun Int.dp2px() = dp2px(this)


fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(Utils.getApp(), colorRes)
