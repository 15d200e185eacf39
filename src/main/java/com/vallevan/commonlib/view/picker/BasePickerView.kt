/*
 * Builds a single Dialog for each picker in the constructor and lets subclasses put their wheels
 * into it. Subclasses add their wheels through addWheel and provide onConfirm, which the 确定 text
 * calls before it dismisses the dialog; 取消 only dismisses. show, dismiss and setOnDismissListener
 * pass straight to the dialog, so the same picker can be shown again after it closes.
 */
package com.vallevan.commonlib.view.picker

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.vallevan.commonlib.R

/**
 * The dialog shared by the pickers: a header with 取消, the title and 确定 over a row of wheels.
 * It sits at the bottom of the screen, or in the middle when isDialog is true.
 */
abstract class BasePickerView(
    protected val context: Context,
    title: String?,
    isDialog: Boolean,
    outSideCancelable: Boolean
) {

    /**
     * Created once and reused for every show, so the wheels keep their positions between openings.
     */
    private val dialog = Dialog(context)
    private val wheelLayout = LinearLayout(context)

    init {
        val padding = SizeUtils.dp2px(15f)
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        val tvCancel = headerText("取消", ContextCompat.getColor(context, R.color.color_666666), padding)
        tvCancel.setOnClickListener { dismiss() }
        // A null title shows as empty text. Through weight 1 in addView, the title takes all the
        // width left between the two buttons.
        val tvTitle = headerText(title ?: "", ContextCompat.getColor(context, R.color.color_333333), padding)
        tvTitle.gravity = Gravity.CENTER
        val tvConfirm = headerText("确定", ContextCompat.getColor(context, R.color.appTheme), padding)
        tvConfirm.setOnClickListener {
            // onConfirm runs first, so a subclass reads its wheels while the dialog is still open;
            // dismiss follows.
            onConfirm(it)
            dismiss()
        }
        header.addView(tvCancel)
        header.addView(tvTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(tvConfirm)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.addView(header)
        wheelLayout.setPadding(padding, 0, padding, padding)
        root.addView(wheelLayout)

        // requestWindowFeature has to run before setContentView, because a Dialog rejects feature
        // requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(outSideCancelable)
        dialog.window?.run {
            // The transparent window background and zero decor padding let the white root reach
            // the window edges.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            if (isDialog) {
                setGravity(Gravity.CENTER)
                // In dialog mode the window takes 90% of the screen width, so 1080px gives 972px.
                // Multiplying before dividing keeps the integer result exact.
                setLayout(ScreenUtils.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun headerText(text: String, color: Int, padding: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Adds a wheel; the wheels share the width equally.
     */
    protected fun addWheel(wheel: WheelView) {
        wheelLayout.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Called with the 确定 view before the dialog closes.
     */
    protected abstract fun onConfirm(v: View)

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dialog.setOnDismissListener(listener)
    }
}
