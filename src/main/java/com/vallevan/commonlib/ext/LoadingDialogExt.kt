package com.vallevan.commonlib.ext

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils

import com.vallevan.commonlib.commUi.dialog.LoadingDialog

/**
 * One dialog shared by every activity and fragment here. It is built again whenever another
 * activity shows it.
 */
private var loadingDialog: LoadingDialog? = null

fun AppCompatActivity.showLoadingExt(message: String = "加载中...") {
    // A finishing activity gets no dialog.
    if(!isFinishing){
        if (loadingDialog == null || ActivityUtils.getActivityByContext(loadingDialog!!.context) != this) {
            loadingDialog = LoadingDialog(this, message)
        } else {
            // While the dialog exists for this activity it is reused and only its tip text changes.
            loadingDialog?.setTip(message)
        }
        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(message: String = "加载中...") {
    val activity = this.activity
    // A fragment with no activity shows nothing.
    if (activity != null){
        if(!activity.isFinishing){
            if (loadingDialog == null || ActivityUtils.getActivityByContext(loadingDialog!!.context) != activity) {
                loadingDialog = LoadingDialog(activity, message)
            } else {
                loadingDialog?.setTip(message)
            }
            loadingDialog?.show()
        }
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the reference makes the next show build a new dialog for the current activity.
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
