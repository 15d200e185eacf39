package com.vallevan.commonlib.view.alpha

import android.view.View

/**
 * Lowers the target's alpha while it is pressed or disabled, each change can be switched off.
 */
class AlphaViewHelper(private val target: View) : IAlphaViewHelper {

    private var changeAlphaWhenPress = true
    private var changeAlphaWhenDisable = true

    private val normalAlpha = 1f
    private val pressedAlpha = 0.5f
    private val disabledAlpha = 0.5f

    override fun onPressedChanged(current: View?, pressed: Boolean) {
        // A disabled view keeps its disabled alpha whatever the pressed state.
        if (target.isEnabled) {
            target.alpha = if (changeAlphaWhenPress && pressed) pressedAlpha else normalAlpha
        } else if (changeAlphaWhenDisable) {
            target.alpha = disabledAlpha
        }
    }

    override fun onEnabledChanged(current: View?, enabled: Boolean) {
        // When enabled this returns to full alpha, which also clears any pressed alpha.
        target.alpha = if (!enabled && changeAlphaWhenDisable) disabledAlpha else normalAlpha
    }

    override fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        this.changeAlphaWhenPress = changeAlphaWhenPress
    }

    override fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable
        // Applied at once so the switch takes effect without waiting for a state change.
        onEnabledChanged(target, target.isEnabled)
    }
}
