/*
 * Builds a background drawable that paints the same rounded rectangle twice. It paints first with
 * a paint carrying a shadow layer, then with the fill colour or gradient on top, so only the
 * shadow around the shape stays visible. Builder collects the settings, with a white fill, a
 * preset shadow colour and zero radius and offsets as defaults, and builder() passes them to the
 * private constructor. The drawing rectangle and the gradient are worked out in setBounds, so
 * nothing appears until bounds are set.
 */
package com.vallevan.commonlib.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A rounded rectangle with a shadow around it. The shape is inset by the shadow radius and moved
 * against the offsets, so the shadow stays inside the bounds. The owner view must use a software
 * layer for the shadow to show.
 */
class ShadowDrawable private constructor(
    private val bgColor: IntArray,
    private val orientation: Orientation,
    private val shapeRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {

    enum class Orientation {
        LEFT_TO_RIGHT, TOP_TO_BOTTOM
    }

    /**
     * This paint takes the first background colour and casts the shadow. The fill drawn over it
     * hides its body, so only the blurred, offset edge shows.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor[0]
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Replaced on every setBounds call. Until then it is empty, so draw paints nothing.
     */
    private var rect = RectF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Example: bounds 0,0,100,60 with shadow radius 10, offsetX 4 and offsetY 6 give a rect of
        // 6,4,86,44. The shadow is shifted by 4,6 to 10,10,90,50 and then blurred by 10, so it
        // reaches exactly 0,0,100,60.
        rect = RectF(
            (left + shadowRadius - offsetX).toFloat(), (top + shadowRadius - offsetY).toFloat(),
            (right - shadowRadius - offsetX).toFloat(), (bottom - shadowRadius - offsetY).toFloat()
        )
        if (bgColor.size > 1) {
            // The gradient runs along the top edge for LEFT_TO_RIGHT and down the left edge for
            // TOP_TO_BOTTOM. The null positions array spreads the colours evenly.
            val endX = if (orientation == Orientation.LEFT_TO_RIGHT) rect.right else rect.left
            val endY = if (orientation == Orientation.LEFT_TO_RIGHT) rect.top else rect.bottom
            bgPaint.shader = LinearGradient(rect.left, rect.top, endX, endY, bgColor, null, Shader.TileMode.CLAMP)
        } else {
            bgPaint.color = bgColor[0]
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), bgPaint)
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        bgPaint.alpha = alpha
    }

    /**
     * Only the fill takes the filter, so the shadow keeps the colour it was built with.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        bgPaint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    class Builder {
        /**
         * setBgColor(IntArray) needs at least one colour, because the drawable reads bgColor[0]
         * when it is built.
         */
        private var bgColor = intArrayOf(Color.WHITE)
        private var orientation = Orientation.LEFT_TO_RIGHT
        private var shapeRadius = 0
        private var shadowColor = 0x33000000
        private var shadowRadius = 0
        private var offsetX = 0
        private var offsetY = 0

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = intArrayOf(bgColor)
            return this
        }

        /**
         * Two or more colours give a linear gradient along the orientation.
         */
        fun setBgColor(bgColor: IntArray): Builder {
            this.bgColor = bgColor
            return this
        }

        fun setOrientation(orientation: Orientation): Builder {
            this.orientation = orientation
            return this
        }

        fun setShapeRadius(shapeRadius: Int): Builder {
            this.shapeRadius = shapeRadius
            return this
        }

        fun setShadowColor(shadowColor: Int): Builder {
            this.shadowColor = shadowColor
            return this
        }

        fun setShadowRadius(shadowRadius: Int): Builder {
            this.shadowRadius = shadowRadius
            return this
        }

        fun setOffsetX(offsetX: Int): Builder {
            this.offsetX = offsetX
            return this
        }

        fun setOffsetY(offsetY: Int): Builder {
            this.offsetY = offsetY
            return this
        }

        /**
         * Each call creates a new drawable, so one builder can produce several drawables with
         * changed values in between.
         */
        fun builder(): Drawable =
            ShadowDrawable(bgColor, orientation, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
    }

    companion object {
        /**
         * Sets a shadowed rounded background on the view and switches it to a software layer.
         */
        @JvmStatic
        fun setShadowDrawable(
            view: View, shapeColor: Int, shapeRadius: Int, shadowColor: Int,
            shadowRadius: Int, offsetX: Int, offsetY: Int
        ) {
            val drawable = Builder().setBgColor(shapeColor).setShapeRadius(shapeRadius)
                .setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).builder()
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(view, drawable)
        }
    }
}
