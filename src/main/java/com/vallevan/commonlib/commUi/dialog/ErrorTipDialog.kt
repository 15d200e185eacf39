/*
 * Wraps a lazily built MaterialDialog showing a scrollable error message and an optional confirm
 * button. It is tied to the given lifecycle owner and cannot be cancelled by the user. Each show
 * call runs init, which binds the custom view once, then sets the message and shows the dialog, so
 * one instance can be reused for many messages.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogErrorTipBinding
import com.vallevan.commonlib.ext.setNbOnClickListener

class ErrorTipDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val isAutoDismiss: Boolean = true,
    private val confirmText: String = "确定",
    private val onConfirmClickListener: ((View, MaterialDialog) -> Unit)? = null
) {
    /**
     * This guard keeps the binding and the click listener from being set up again on each later
     * show.
     */
    private var isInit = false

    private val mDialog by lazy {
        MaterialDialog(context).apply {
            cornerRadius(literalDp = 10f)
            lifecycleOwner(lifecycleOwner)
            cancelable(false)
            customView(
                view = null,
                viewRes = R.layout.dialog_error_tip,
                dialogWrapContent = true,
                scrollable = false,
                horizontalPadding = false,
                noVerticalPadding = true
            )
        }
    }

    private var mDataBinding: DialogErrorTipBinding? = null

    private fun init() {
        if (this.isInit) return
        val customView = mDialog.getCustomView()
        this.mDataBinding = DataBindingUtil.bind<DialogErrorTipBinding>(customView)
        this.mDataBinding?.run {
            // With an empty confirmText the button is hidden, and only a dismiss call from code
            // closes the dialog.
            if (confirmText.isNotEmpty()) {
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.text = this@ErrorTipDialog.confirmText
                tvConfirm.setNbOnClickListener {
                    // The callback gets the clicked view and the dialog, and it runs before any
                    // automatic dismissal.
                    this@ErrorTipDialog.onConfirmClickListener?.invoke(it, this@ErrorTipDialog.mDialog)
                    if (this@ErrorTipDialog.isAutoDismiss) this@ErrorTipDialog.dismiss()
                }
            } else {
                tvConfirm.visibility = View.GONE
            }

            // This caps the message at 60% of screen height; for example, on a 2000 px screen the
            // cap is 1200 px, and longer text scrolls.
            tvTipContent.maxHeight = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            tvTipContent.movementMethod = ScrollingMovementMethod.getInstance()
        }
        this.isInit = true
    }

    fun isShow(): Boolean = mDialog.isShowing

    fun dismiss() {
        // Reading isShowing forces the lazy dialog to be built even if show was never called.
        if (this.isShow()) this.mDialog.dismiss()
    }

    fun show(tipMessage: CharSequence) {
        this.init()
        // If binding returned null, the text is not set, but the dialog still appears.
        this.mDataBinding?.tvTipContent?.text = tipMessage
        this.mDialog.show()
    }
}
