/*
 * Constraint layout whose background is built once, during construction, from XML shape attributes
 * by a ViewHelper bound to this view.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.util.AttributeSet
import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AlphaConstraintLayout(context, attrs, defStyleAttr) {

    private val viewHelper = ViewHelper(context, attrs, defStyleAttr, this)

    init {
        viewHelper.initShapeAttr()

    }
}
