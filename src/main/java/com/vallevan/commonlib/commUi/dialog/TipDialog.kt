/*
 * Shows a short message in a non-cancelable MaterialDialog with up to two text buttons. The dialog
 * is created on first use, and its views are bound the first time show runs. After that, each show
 * only swaps the message. The cancel button dismisses the dialog and then calls the optional
 * cancel listener. The confirm button only calls the confirm listener, so closing the dialog is up
 * to that listener. An empty cancelText or confirmText hides that button along with the viewVer
 * divider.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogTipBinding
import com.vallevan.commonlib.ext.setNbOnClickListener

class TipDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onConfirmClickListener: View.OnClickListener,
    private val onCancelListener: View.OnClickListener? = null,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定"
) {

    /**
     * Built on first access, so context and lifecycleOwner are only used here. cancelable(false)
     * means Back or an outside touch will not close it.
     */
    private val mDialog: MaterialDialog by lazy {
        MaterialDialog(context).apply {
            cornerRadius(10f)
            lifecycleOwner(lifecycleOwner)
            cancelable(false)
            customView(
                viewRes = R.layout.dialog_tip,
                dialogWrapContent = true,
                noVerticalPadding = true
            )
        }
    }

    private var mDataBinding: DialogTipBinding? = null

    private var isInit = false

    private fun init() {
        // Guards against binding views and attaching click listeners again on every show.
        if (isInit) return
        DataBindingUtil.bind<DialogTipBinding>(mDialog.getCustomView())?.apply {
            mDataBinding = this

            if (cancelText.isNotEmpty()) {
                tvCancel.isVisible = true
                tvCancel.text = cancelText
                tvCancel.setNbOnClickListener {
                    dismiss()
                    onCancelListener?.onClick(it)
                }
            } else {
                // The divider is hidden if either button is hidden, so it only appears when both
                // buttons show.
                viewVer.isVisible = false
                tvCancel.isVisible = false
            }

            if (confirmText.isNotEmpty()) {
                tvConfirm.isVisible = true
                tvConfirm.text = confirmText
                // Unlike cancel, this does not dismiss the dialog.
                tvConfirm.setNbOnClickListener(listener = onConfirmClickListener)
            } else {
                viewVer.isVisible = false
                tvConfirm.isVisible = false
            }

        }
        // Set even if binding returned null, so binding is not retried and show then leaves the
        // message unset.
        isInit = true
    }

    fun isShow() = mDialog.isShowing

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        mDialog.setOnDismissListener(onDismissListener)
    }

    fun dismiss() {
        if (isShow()) {
            mDialog.dismiss()
        }
    }

    fun show(tipMessage: CharSequence) {
        init()
        // Only the message changes on later calls; the button texts and listeners stay as set on
        // the first show.
        mDataBinding?.tvTipContent?.text = tipMessage
        mDialog.show()
    }

}
