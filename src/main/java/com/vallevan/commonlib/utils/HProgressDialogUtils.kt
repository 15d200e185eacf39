/*
 * Keeps the dialog in one shared field. Showing a dialog dismisses any earlier one first. setMax
 * and setProgress change the one showing or do nothing when none is, and cancel dismisses it and
 * clears the field.
 */
package com.vallevan.commonlib.utils

import android.app.ProgressDialog
import android.content.Context

/**
 * One horizontal progress dialog at a time, used for the download of an update.
 */
object HProgressDialogUtils {

    private var sHorizontalProgressDialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, cancelable: Boolean) {
        cancel()
        sHorizontalProgressDialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun setMax(max: Long) {
        // toInt keeps the low 32 bits, so totals above Int.MAX_VALUE wrap.
        sHorizontalProgressDialog?.max = max.toInt()
    }

    fun setProgress(progress: Long) {
        sHorizontalProgressDialog?.progress = progress.toInt()
    }

    fun cancel() {
        sHorizontalProgressDialog?.dismiss()
        sHorizontalProgressDialog = null
    }
}
