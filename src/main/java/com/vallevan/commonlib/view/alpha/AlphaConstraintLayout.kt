/*
 * Constraint layout that passes its pressed and enabled changes to an alpha helper. Two switches
 * change its behaviour: isChangeAlpha turns that forwarding off, and isContentFocus, when false,
 * makes the layout take every touch away from its children.
 */
package com.vallevan.commonlib.view.alpha

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

open class AlphaConstraintLayout : ConstraintLayout {
    /**
     * Created on first use through the getter below rather than in an initializer, so it exists
     * even if setPressed or setEnabled runs before this class's initializers.
     */
    private var mAlphaViewHelper: IAlphaViewHelper? = null
    /**
     * When false, onInterceptTouchEvent claims every event, so children get none and the layout's
     * own touch handling runs instead.
     */
    private var  isContentFocus = true
    private var isChangeAlpha = true
    private val alphaViewHelper: IAlphaViewHelper
        private get() {
            if (mAlphaViewHelper == null) {
                mAlphaViewHelper = AlphaViewHelper(this)
            }
            return mAlphaViewHelper!!
        }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Turning isChangeAlpha off stops only this forwarding; the two setChangeAlpha setters
        // still reach the helper.
        if (isChangeAlpha){
            alphaViewHelper.onPressedChanged(this, pressed)
        }

    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (isChangeAlpha){
            alphaViewHelper.onEnabledChanged(this, enabled)
        }
    }

    fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        alphaViewHelper.setChangeAlphaWhenPress(changeAlphaWhenPress)
    }

    fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        alphaViewHelper.setChangeAlphaWhenDisable(changeAlphaWhenDisable)
    }
    fun setIsChangeAlpha(isChangeAlpha:Boolean){
        this.isChangeAlpha=isChangeAlpha
    }
    fun setIsContentFocus(isContentFocus:Boolean){
        this.isContentFocus=isContentFocus
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true steals the gesture from child views before they see it.
        return if (!isContentFocus) true else super.onInterceptTouchEvent(ev)
    }

}
