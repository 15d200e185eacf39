/*
 * Wraps a lazily built, non-cancelable MaterialDialog with an order-success layout tied to a
 * lifecycle owner. The first show binds the custom view and attaches the confirm listener. Every
 * show then sets the status text and displays the dialog. The confirm button does not close the
 * dialog itself, so the listener or caller must call dismiss.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogOrderSuccessBinding
import com.vallevan.commonlib.ext.setNbOnClickListener

class OrderSuccessDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    var onConfirmClickListener: View.OnClickListener
) {
    private var isInit = false

    private val mDialog by lazy {
        MaterialDialog(context).apply {
            cornerRadius(literalDp = 10f)
            lifecycleOwner(lifecycleOwner)
            cancelable(false)
            customView(
                view = null,
                viewRes = R.layout.dialog_order_success,
                dialogWrapContent = true,
                scrollable = false,
                horizontalPadding = false,
                noVerticalPadding = true
            )
        }
    }

    private var mDataBinding: DialogOrderSuccessBinding? = null

    private fun init() {
        // Binding happens once, so repeated shows reuse the same views and listener.
        if (this.isInit) return
        val customView = mDialog.getCustomView()
        this.mDataBinding = DataBindingUtil.bind<DialogOrderSuccessBinding>(customView)
        this.mDataBinding?.run {
            btnConfirm.setNbOnClickListener(listener = onConfirmClickListener)
        }
        this.isInit = true
    }

    fun dismiss() {
        // This call also creates the lazy dialog if it was never shown.
        this.mDialog.dismiss()
    }

    fun show( tipMessage: String) {
        this.init()
        this.mDataBinding?.tvStatueDesc?.text = tipMessage
        this.mDialog.show()
    }
}
