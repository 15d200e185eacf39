/*
 * A ConstraintLayout that, on every constructor path, creates a ViewHelper bound to itself with
 * the given attributes and then calls its extensionStatueBar. All three constructors call init,
 * and init is what sets the lateinit viewHelper.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class InsetConstraintLayout : ConstraintLayout {

    private lateinit var viewHelper: ViewHelper

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Must come first, since extensionStatueBar reads viewHelper.
        viewHelper = ViewHelper(context, attrs, defStyleAttr, this)
        extensionStatueBar(context)
    }


    /**
     * 控件是否占领状态栏
     */
    private fun extensionStatueBar(context: Context) {
        viewHelper.extensionStatueBar(context)
    }


}
