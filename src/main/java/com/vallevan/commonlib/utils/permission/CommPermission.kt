/*
 * Starts a runtime permission request through PermissionX as soon as a CommPermission is built,
 * and reports the result to an optional PermissionCallback. Builder gathers the permissions and
 * listeners, and build() calls the private constructor, whose init block runs the request on the
 * current top activity. On an explain step or a forward-to-settings step, the denied list goes
 * into permissionsList, showTip builds or updates the shared mDialog and shows it, and the same
 * dialog is passed to the scope. The final result maps allGranted to onGranted and every other
 * outcome to onError.
 */
package com.vallevan.commonlib.utils.permission

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.dialog.DefaultDialog
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.vallevan.baselib.ext.util.logi

/**
 * Only Builder.build() creates instances, and creating one is what starts the request.
 */
class CommPermission private constructor(builder: Builder) {

    private var permissions: Array<String> = builder.permissions

    private val parent: View? = builder.parent
    private var permissionsList: List<String>? = null
    private val mPermissionCallback: PermissionCallback? = builder.mPermissionCallback
    private val mPermissionTipDialogDismissListener: DialogInterface.OnDismissListener? =
        builder.mPermissionTipDialogDismissListener
    /**
     * Shared by both steps: kept for later explain steps and replaced on each forward step.
     */
    private var mDialog: RationaleDialog? = null

    class Builder {

        /**
         * Required, because build() reads it through the constructor and an unset lateinit throws
         * there.
         */
        lateinit var permissions: Array<String>
        var parent: View? = null
            private set
        var mPermissionCallback: PermissionCallback? = null
        var mPermissionTipDialogDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * @param permissions 权限集
         * 必传
         */
        fun setPermissions(permissions: Array<String>): Builder {
            this.permissions = permissions
            return this
        }

        fun setPermissionCallback(permissionCallback: PermissionCallback?): Builder {
            mPermissionCallback = permissionCallback
            return this
        }

        fun setPermissionTipDialogDismissListener(permissionTipDialogDismissListener: DialogInterface.OnDismissListener?): Builder {
            mPermissionTipDialogDismissListener = permissionTipDialogDismissListener
            return this
        }

        fun build(): CommPermission {
            return CommPermission(this)
        }

    }

    private fun requestPermission() {
        // Only a FragmentActivity on top starts a request; with any other top activity, or none,
        // nothing is requested and no callback is called.
        when (val context = ActivityUtils.getTopActivity()) {
            is FragmentActivity -> {
                PermissionX.init(context)
                    .permissions(*permissions)
                    .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                        logi(
                            "onExplainRequestReason",
                            "deniedList:${deniedList}"
                        )
                        // The answer to this dialog reaches the callback through request.
                        permissionsList = deniedList
                        showTip(false, context)
                        // mDialog!! holds because showTip has just created it or kept an existing
                        // one.
                        scope.showRequestReasonDialog(mDialog!!)

                    }
                    .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                        logi(
                            "onForwardToSettings",
                            "deniedList:${deniedList}"
                        )
                        permissionsList = deniedList
                        showTip(true, context)
                        scope.showForwardToSettingsDialog(mDialog!!)

                    }
                    .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                        logi(
                            "request allGranted:${allGranted}",
                            "grantedList:${grantedList}",
                            "deniedList:${deniedList}"
                        )
                        // A partial grant, such as two of three permissions, also goes to onError.
                        if (allGranted) {
                            mPermissionCallback?.onGranted()
                        } else {
                            mPermissionCallback?.onError()
                        }
                    }
            }
        }
    }

    private fun showTip(isForward: Boolean, context: Context) {
        // The forward step asks the user to go to settings, and the explain step asks the user to
        // allow.
        val positiveText = if (isForward) {
            "去设置"
        } else {
            "允许"
        }
        val message = if (isForward) {
            "请在设置中允许以下权限"
        } else {
            "${AppUtils.getAppName()}需要您同意以下权限"
        }

        // The settings dialog is always built anew with its own message and the permissions still
        // denied; a reused reason dialog changes only the positive button text.
        if (mDialog == null || isForward) {
            // permissionsList!! relies on both callers setting it right before they call showTip.
            mDialog = DefaultDialog(
                context,
                permissionsList!!,
                message,
                positiveText,
                "拒绝",
                -1,
                -1
            )
        } else {
            val positiveButton = mDialog?.positiveButton
            // positiveButton is typed as a View, so its text is only set when it is a TextView.
            if (positiveButton is TextView) {
                positiveButton.text = positiveText
            }
        }
        mDialog?.show()

    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Declared after the property initializers, which Kotlin runs in order, so every field is set
     * before requestPermission reads them.
     */
    init {
        requestPermission()
    }

}
