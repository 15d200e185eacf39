/*
 * Lays out a back icon and a title inside a FrameLayout with a 44dp minimum height. The title is
 * centred in the whole bar, not in the space beside the icon. Its text can come from XML at
 * inflation or later from either setTitle. The back click can be replaced through
 * setLeftClickListener, which overwrites the default handler.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.vallevan.commonlib.R

/**
 * Title bar with a back arrow on the left and a centred title (app:titleText in XML). Until
 * setLeftClickListener is called, the arrow acts like the back key.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)

    init {
        minimumHeight = SizeUtils.dp2px(44f)
        val backSize = SizeUtils.dp2px(44f)
        val backPadding = SizeUtils.dp2px(12f)
        ivBack.setImageResource(R.drawable.comm_icon_back)
        ivBack.setPadding(backPadding, backPadding, backPadding, backPadding)
        ivBack.setOnClickListener {
            // When no activity is found for the context, the click does nothing.
            ActivityUtils.getActivityByContext(context)?.onBackPressed()
        }
        addView(ivBack, LayoutParams(backSize, backSize, Gravity.START or Gravity.CENTER_VERTICAL))

        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tvTitle.setSingleLine()
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // Equal margins of one icon width on both sides keep the title centred. Long text is
        // ellipsized before it runs under the icon.
        titleParams.leftMargin = backSize
        titleParams.rightMargin = backSize
        addView(tvTitle, titleParams)

        // defStyleAttr lets a theme attribute supply titleText. A missing attribute gives null,
        // which leaves the title empty. The TypedArray must not be read after recycle().
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        tvTitle.text = a.getString(R.styleable.TitleBar_titleText)
        a.recycle()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        tvTitle.setText(titleRes)
    }

    fun setLeftClickListener(listener: View.OnClickListener) {
        ivBack.setOnClickListener(listener)
    }
}
