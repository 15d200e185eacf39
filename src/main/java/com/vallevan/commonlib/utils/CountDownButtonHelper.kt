package com.vallevan.commonlib.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时按钮：开始后按钮不可点击并显示剩余秒数，结束后恢复原文字
 */
class CountDownButtonHelper(private val view: TextView, seconds: Int) {

    /**
     * Read once at construction, so onFinish restores the text the view had then, not any text set
     * later.
     */
    private val mText = view.text

    private val mTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounded up, so the first tick shows the full count, e.g. "60s".
            view.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            view.isEnabled = true
            view.text = mText
        }
    }

    fun start() {
        view.isEnabled = false
        mTimer.start()
    }

    /**
     * Stops the countdown, e.g. when the page goes away.
     */
    fun recycle() {
        // Cancelling does not call onFinish, so the view keeps its disabled state and last count.
        mTimer.cancel()
    }
}
