/*
 * Shows short or long toasts for plain text, string resource ids and AppException messages, with
 * an optional info, clear or check icon on the left. Every styled call reads the private instance
 * property, which builds a fresh centered, dark, short toast builder. Each call then adds only its
 * own icon or duration before showing. The top-level functions only forward to the matching
 * extension, so Java callers can pass the value as an argument.
 */
package com.vallevan.commonlib.ext

import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.vallevan.baselib.network.AppException
import com.vallevan.commonlib.R

/**
 * A getter rather than a stored value, so each read returns a new builder; an icon or long
 * duration set by one call therefore never carries over into the next toast.
 */
private val instance: ToastUtils
    get() {
        return ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setMode(ToastUtils.MODE.DARK)
            .setDurationIsLong(false)
    }

/**
 * Uses the static ToastUtils.showShort, so this toast does not get the centered dark styling from
 * instance.
 */
fun AppException.showToastShort() {
    ToastUtils.showShort(this.errorMsg)
}

fun CharSequence.showToastShort() {
    instance.show(this)
}

/**
 * Without JvmName this would share the JVM signature of CharSequence.showToastShort, static
 * showToastShort(CharSequence), and the two would clash.
 */
@JvmName("showToastShortMsg")
fun showToastShort(msg: CharSequence) = msg.showToastShort()

/**
 * The receiver goes to the Int overload of show, which takes a string resource id rather than a
 * number to print.
 */
fun Int.showToastShort() {
    instance.show(this)
}

fun CharSequence.showWarningToastShort() {
    instance
        .setLeftIcon(R.drawable.toast_ic_info_outline_white_24dp)
        .show(this)
}

@JvmName("showWarningToastShortMsg")
fun showWarningToastShort(msg: CharSequence) = msg.showWarningToastShort()

fun Int.showWarningToastShort() {
    instance
        .setLeftIcon(R.drawable.toast_ic_info_outline_white_24dp)
        .show(this)
}

@JvmName("showWarningToastShortRes")
fun showWarningToastShort(@StringRes resId: Int) = resId.showWarningToastShort()

fun AppException.showErrorToastShort() {
    // A null or empty errorMsg shows nothing at all, unlike the CharSequence version, which shows
    // whatever it is given.
    if (!TextUtils.isEmpty(errorMsg)) {
        instance
            .setLeftIcon(R.drawable.toast_ic_clear_white_24dp)
            .show(this.errorMsg)
    }
}

@JvmName("showErrorToastShortException")
fun showErrorToastShort(e: AppException) = e.showErrorToastShort()

fun CharSequence.showErrorToastShort() {
    instance
        .setLeftIcon(R.drawable.toast_ic_clear_white_24dp)
        .show(this)
}

@JvmName("showErrorToastShortMsg")
fun showErrorToastShort(msg: CharSequence) = msg.showErrorToastShort()

fun Int.showErrorToastShort() {
    instance
        .setLeftIcon(R.drawable.toast_ic_clear_white_24dp)
        .show(this)
}

@JvmName("showErrorToastShortRes")
fun showErrorToastShort(@StringRes resId: Int) = resId.showErrorToastShort()

fun CharSequence.showSuccessToastShort() {
    instance
        .setLeftIcon(R.drawable.toast_ic_check_white_24dp)
        .show(this)
}

@JvmName("showSuccessToastShortMsg")
fun showSuccessToastShort(msg: CharSequence) = msg.showSuccessToastShort()

/**
 * Unlike showToastShort, this adds setDurationIsLong(true) on top of the short default from
 * instance.
 */
fun CharSequence.showSuccessToastLong() {
    instance
        .setLeftIcon(R.drawable.toast_ic_check_white_24dp)
        .setDurationIsLong(true)
        .show(this)
}

fun CharSequence.showToastLong() {
    instance
        .setDurationIsLong(true)
        .show(this)
}
