/*
 * Text view that reports every pressed and enabled change to an alpha helper built on first use;
 * two setters choose whether a press or a disabled state alters alpha.
 */
package com.vallevan.commonlib.view.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class AlphaTextView : AppCompatTextView {
    private var mAlphaViewHelper: IAlphaViewHelper? = null
    /**
     * The getter builds the helper the first time it is needed and reuses it after that.
     */
    private val alphaViewHelper: IAlphaViewHelper
        private get() {
            if (mAlphaViewHelper == null) {
                mAlphaViewHelper = AlphaViewHelper(this)
            }
            return mAlphaViewHelper!!
        }

    /**
     * Each constructor forces the context to non-null, so passing null throws before the view is
     * made.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Called after super so the helper sees the view's updated pressed state.
        alphaViewHelper.onPressedChanged(this, pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaViewHelper.onEnabledChanged(this, enabled)
    }

    fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        alphaViewHelper.setChangeAlphaWhenPress(changeAlphaWhenPress)
    }

    fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        alphaViewHelper.setChangeAlphaWhenDisable(changeAlphaWhenDisable)
    }
}
