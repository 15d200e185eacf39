/*
 * Shows a cancelable, content-height bottom sheet with camera, gallery and cancel choices. The
 * class acts as the click listener for all three views. Each choice closes the sheet, and camera
 * or gallery then calls its callback with the current position, so one instance can serve many
 * items.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.LayoutMode
import com.blankj.utilcode.util.ClickUtils
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogSelectPhotoBinding

class SelectPhotoDialog(
    context: Context,
    var position: Int = 0,
    private val cameraClick: (position : Int) -> Unit,
    private val photoClick: (position : Int) -> Unit
) :
    View.OnClickListener {
    private var isInit = false

    private val mDialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cancelable(true)
            customView(
                view = null,
                viewRes = R.layout.dialog_select_photo,
                dialogWrapContent = true,
                scrollable = false,
                horizontalPadding = false,
                noVerticalPadding = true
            )
        }
    }

    private fun init() {
        // Views are bound once, so later shows reuse the same listeners.
        if (this.isInit) return
        val customView = mDialog.getCustomView()
        DataBindingUtil.bind<DialogSelectPhotoBinding>(customView)?.run {
            // Global debouncing is applied across all three views, so a rapid second tap on any of
            // them is dropped.
            ClickUtils.applyGlobalDebouncing(tvCamera, this@SelectPhotoDialog)
            ClickUtils.applyGlobalDebouncing(tvPhoto, this@SelectPhotoDialog)
            ClickUtils.applyGlobalDebouncing(tvCancel, this@SelectPhotoDialog)
        }
        this.isInit = true
    }

    override fun onClick(v: View) {
        // Clicks are matched by view id, and any other id does nothing.
        when (v.id) {
            R.id.tvCamera -> {
                // Dismissing before the callback means any screen the callback opens starts while
                // the sheet is already closing.
                this.dismiss()
                this.cameraClick.invoke(this.position)
            }
            R.id.tvPhoto -> {
                this.dismiss()
                photoClick.invoke(this.position)
            }
            R.id.tvCancel -> {
                this.dismiss()
            }
        }
    }

    fun dismiss() {
        this.mDialog.dismiss()
    }

    fun show() {
        this.init()
        this.mDialog.show()
    }
}
