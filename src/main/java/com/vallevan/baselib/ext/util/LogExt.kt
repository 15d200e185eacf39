package com.vallevan.baselib.ext.util

import android.util.Log

private const val TAG = "RecycleLog"

/**
 * Joins the parts with spaces; an array part is joined element by element.
 */
private fun join(msg: Array<out Any?>): String {
    // Goes one level deep only: an array inside an array part prints by toString, and a null part
    // prints "null".
    return msg.joinToString(" ") { if (it is Array<*>) it.joinToString(" ") else it.toString() }
}

fun logi(vararg msg: Any?, tag: String = TAG) {
    Log.i(tag, join(msg))
}

fun Array<out String>.logi(tag: String) {
    Log.i(tag, join(this))
}

fun logd(vararg msg: Any?) {
    Log.d(TAG, join(msg))
}

fun loge(vararg msg: Any?, tag: String = TAG) {
    Log.e(tag, join(msg))
}
