/*
 * Two small builders turn colours into objects keyed on android.R.attr.state_selected.
 * ColorSelector gives a ColorStateList, and ShapeSelector gives a StateListDrawable of two
 * rectangles. The setters chain and only store values, and create() reads them at the moment it is
 * called, so later setter calls do not change an object already made. Selected values that are
 * left unset stay null and resolve to the default inside create().
 */
package com.vallevan.commonlib.view

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds colour and shape selectors that follow the selected state; a selected value that is not
 * set falls back to the default one.
 */
object SelectorFactory {

    fun newColorSelector() = ColorSelector()

    fun newShapeSelector() = ShapeSelector()

    class ColorSelector {
        // 0 is a fully transparent colour, so a default that is never set draws nothing.
        private var defaultColor = 0
        private var selectedColor: Int? = null

        fun setDefaultColor(color: Int): ColorSelector {
            defaultColor = color
            return this
        }

        fun setSelectedColor(color: Int): ColorSelector {
            selectedColor = color
            return this
        }

        fun create(): ColorStateList {
            // A ColorStateList uses the first state set that matches, and the empty set matches
            // every state. The empty set must therefore come last, as the fallback.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            return ColorStateList(states, intArrayOf(selectedColor ?: defaultColor, defaultColor))
        }
    }

    class ShapeSelector {
        private var defaultBgColor = 0
        private var selectedBgColor: Int? = null
        private var defaultStrokeColor = 0
        private var selectedStrokeColor: Int? = null
        private var strokeWidth = 0
        private var cornerRadius = 0f
        /**
         * When this is non-null it wins over cornerRadius, and the single-radius setter clears it.
         * Whichever corner setter was called last applies.
         */
        private var cornerRadii: FloatArray? = null

        fun setDefaultBgColor(color: Int): ShapeSelector {
            defaultBgColor = color
            return this
        }

        fun setSelectedBgColor(color: Int): ShapeSelector {
            selectedBgColor = color
            return this
        }

        fun setDefaultStrokeColor(color: Int): ShapeSelector {
            defaultStrokeColor = color
            return this
        }

        fun setSelectedStrokeColor(color: Int): ShapeSelector {
            selectedStrokeColor = color
            return this
        }

        /**
         * Stroke width in px.
         */
        fun setStrokeWidth(width: Int): ShapeSelector {
            strokeWidth = width
            return this
        }

        fun setCornerRadius(radius: Float): ShapeSelector {
            cornerRadius = radius
            cornerRadii = null
            return this
        }

        fun setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())

        /**
         * x/y pairs clockwise from top-left, as in GradientDrawable.setCornerRadii.
         */
        fun setCornerRadius(
            topLeftX: Float, topLeftY: Float, topRightX: Float, topRightY: Float,
            bottomRightX: Float, bottomRightY: Float, bottomLeftX: Float, bottomLeftY: Float
        ): ShapeSelector {
            cornerRadii = floatArrayOf(topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY)
            return this
        }

        fun create(): Drawable {
            val selector = StateListDrawable()
            // The selected state is added first, for the same first-match reason as in
            // ColorSelector. Both shapes share the stroke width and corners; only their colours
            // differ.
            selector.addState(
                intArrayOf(android.R.attr.state_selected),
                shape(selectedBgColor ?: defaultBgColor, selectedStrokeColor ?: defaultStrokeColor)
            )
            selector.addState(intArrayOf(), shape(defaultBgColor, defaultStrokeColor))
            return selector
        }

        private fun shape(bgColor: Int, strokeColor: Int): GradientDrawable {
            // Each call builds a new GradientDrawable, so the two states never share one instance.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(bgColor)
            drawable.setStroke(strokeWidth, strokeColor)
            if (cornerRadii != null) {
                drawable.cornerRadii = cornerRadii
            } else {
                drawable.cornerRadius = cornerRadius
            }
            return drawable
        }
    }
}
