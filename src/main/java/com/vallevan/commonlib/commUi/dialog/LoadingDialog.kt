/*
 * Shows a content-sized progress dialog with a tip. initView sets the constructor's tip, and
 * setTip later replaces it on the same dialog.
 */
package com.vallevan.commonlib.commUi.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.LayoutCustomProgressDialogViewBinding

/**
 * 加载中弹窗：居中，点击外部不关闭
 */
class LoadingDialog(context: Activity, private val tip: String) :
    BaseDialog<LayoutCustomProgressDialogViewBinding>(context, Gravity.CENTER) {

    /**
     * Overrides the base width so the window wraps its content instead.
     */
    override var windowWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        setCanceledOnTouchOutside(false)
    }

    override fun layoutId() = R.layout.layout_custom_progress_dialog_view

    override fun initView() {
        mDatabind.tvTip.text = tip
    }

    /**
     * Called on a dialog already shown, so the binding exists.
     */
    fun setTip(tip: String) {
        mDatabind.tvTip.text = tip
    }
}
