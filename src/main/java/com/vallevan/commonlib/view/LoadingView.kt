/*
 * Draws a 270-degree arc that a ValueAnimator turns once a second, redrawing on every animation
 * frame. start() sets a flag and runs the animator. Leaving the window cancels the animator but
 * keeps the flag, so onAttachedToWindow restarts it only for a view that was started. The arc is
 * sized in onDraw from the smaller padded side, so it stays round in any box.
 */
package com.vallevan.commonlib.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils

/**
 * A spinning arc shown while a page loads. It turns from start() until it leaves the window, and
 * turns again if it comes back.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.GRAY
    }
    private val arcRect = RectF()
    /**
     * Start angle of the arc, from 0 to 360 degrees, written by the animator on each frame and
     * read by onDraw.
     */
    private var degrees = 0f
    private var isStarted = false
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            degrees = it.animatedValue as Float
            invalidate()
        }
    }

    fun setColor(@ColorRes colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun start() {
        isStarted = true
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted flag keeps a view that was never started from spinning when it is
        // attached. The animator check skips start() while it is already running.
        if (isStarted && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * wrap_content gives 36dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = SizeUtils.dp2px(36f)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // Padding that uses up the whole width or height leaves nothing to draw.
        if (size <= 0) return
        paint.strokeWidth = size / 10
        // The arc is inset by half the stroke so the stroke's outer edge touches the padded box.
        // With a 72px box the stroke is 7.2px and the radius is 32.4px, and 32.4 + 3.6 = 36, which
        // is half the box.
        val half = (size - paint.strokeWidth) / 2
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        arcRect.set(cx - half, cy - half, cx + half, cy + half)
        canvas.drawArc(arcRect, degrees, 270f, false, paint)
    }
}
