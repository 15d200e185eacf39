/*
 * An AlphaTextView that creates a ViewHelper from its constructor arguments and calls
 * initShadowAttr on it once during construction.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.util.AttributeSet
import com.vallevan.commonlib.view.alpha.AlphaTextView

/**
 * 带阴影的textview
 */
class ShadowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AlphaTextView(context, attrs, defStyleAttr) {

    private val viewHelper = ViewHelper(context, attrs, defStyleAttr, this)

    init {
        viewHelper.initShadowAttr()
    }


}
