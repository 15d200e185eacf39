/*
 * Text view that, in its constructor, hands its XML attributes to a ViewHelper, which replaces its
 * background with a shape selector; with no attributes the background stays as it was.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.util.AttributeSet
import com.vallevan.commonlib.view.alpha.AlphaTextView

class ShapeTextView : AlphaTextView {

    private var viewHelper: ViewHelper? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewHelper = ViewHelper(context, attrs, defStyleAttr, this)
        viewHelper!!.initShapeAttr()
    }

}
