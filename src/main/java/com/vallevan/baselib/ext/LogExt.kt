/*
 * Logs the receiver string at info level, under RecycleLog unless another tag is given.
 */
package com.vallevan.baselib.ext

import android.util.Log

private const val TAG = "RecycleLog"

fun String.logi(tag: String = TAG) {
    Log.i(tag, this)
}
