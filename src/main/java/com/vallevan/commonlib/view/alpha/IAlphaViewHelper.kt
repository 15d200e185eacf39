/*
 * Declares the calls a view makes when its pressed or enabled state changes, and switches for
 * whether each change alters alpha.
 */
package com.vallevan.commonlib.view.alpha

import android.view.View

/**
 * alpha接口
 */
interface IAlphaViewHelper {
    fun onPressedChanged(current: View?, pressed: Boolean)
    fun onEnabledChanged(current: View?, enabled: Boolean)
    fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean)
    fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean)
}
