/*
 * Reads custom XML attributes for a view it is bound to and turns them into that view's
 * background. The owning view builds one helper with its constructor arguments and then calls
 * initShapeAttr, which builds a selector with fill, stroke and corner radii, or initShadowAttr,
 * which builds a ShadowDrawable. The helper keeps the arguments until one of these calls reads
 * them, and holds the view only weakly. extensionStatueBar is separate and changes the window of
 * the activity found from a context, not the bound view.
 */
package com.vallevan.commonlib.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.vallevan.commonlib.R
import java.lang.ref.WeakReference

class ViewHelper(context: Context, attrs: AttributeSet?, defStyleAttr: Int, owner: View) {

    /**
     * Shape values filled by initShapeAttr: radii are in whole pixels stored as Float, and colours
     * are ARGB ints where 0 means not set.
     */
    private var strokeWidth: Int = 0
    private var selectStrokeColor: Int = 0
    private var defaultStrokeColor: Int = 0
    private var leftTopRadius: Float = 0f
    private var rightTopRadius: Float = 0f
    private var leftBottomRadius: Float = 0f
    private var rightBottomRadius: Float = 0f
    private var radius: Float = 0f
    private var selectBgColor: Int = 0
    private var defaultBgColor: Int = 0
    private var defStyleAttr: Int = 0

    /**
     * Shadow values, used only by initShadowAttr.
     */
    private var shadowColor: Int = 0
    private var shadowRadius: Int = 0
    private var endColorBg: Int = 0
    private var isGradualBg: Boolean = false

    private var context: Context? = null
    private var attrs: AttributeSet? = null
    /**
     * Weak, so the helper never keeps the view alive; shapeByRadius does nothing once the view is
     * gone, while the shadow path and the resource getter throw.
     */
    private var owner: WeakReference<View?>? = null

    /**
     * Only the constructor arguments are stored here; no attribute is read until one of the init
     * methods runs.
     */
    init {
        defaultBgColor = Color.WHITE
        shadowColor = Color.WHITE
        endColorBg = Color.WHITE
        this.context = context
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        this.owner = WeakReference(owner)
    }

    /**
     * Reads the shape attributes into fields, then rebuilds the background; with no AttributeSet
     * it returns at once and leaves the background untouched.
     */
    fun initShapeAttr() {

        if (attrs == null) {
            return
        }

        val a = context!!.obtainStyledAttributes(attrs, R.styleable.ViewHelperStyleable, defStyleAttr, 0)
        // Dimensions come back as whole pixels and are widened to Float for the corner radii.
        this.radius = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_radius, 0).toFloat()
        this.leftTopRadius = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_leftTopRadius, 0).toFloat()
        this.rightTopRadius = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_rightTopRadius, 0).toFloat()
        this.leftBottomRadius = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_leftBottomRadius, 0).toFloat()
        this.rightBottomRadius = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_rightBottomRadius, 0).toFloat()
        this.defaultBgColor = a.getColor(R.styleable.ViewHelperStyleable_defaultBgColor, Color.WHITE)
        // A missing selected or stroke colour reads as 0, which shapeByRadius treats as not set.
        this.selectBgColor = a.getColor(R.styleable.ViewHelperStyleable_selectBgColor, 0)
        this.selectStrokeColor = a.getColor(R.styleable.ViewHelperStyleable_selectStrokeColor, 0)
        this.defaultStrokeColor = a.getColor(R.styleable.ViewHelperStyleable_defaultStrokeColor, 0)
        this.strokeWidth = a.getDimensionPixelSize(R.styleable.ViewHelperStyleable_strokeWidth, 0)

        // Every value is copied into a field first, because the typed array can't be read after
        // recycle.
        a.recycle()

        shapeByRadius()
    }

    /**
     * Reads the shadow attributes and sets a ShadowDrawable as the background; the bound view must
     * still be reachable.
     */
    fun initShadowAttr() {
        val a = context!!.obtainStyledAttributes(attrs, R.styleable.ShadowView, defStyleAttr, 0)

        this.radius = a.getDimensionPixelSize(R.styleable.ShadowView_radius, 0).toFloat()
        this.shadowRadius = a.getDimensionPixelSize(R.styleable.ShadowView_shadowRadius, SizeUtils.dp2px(2f))
        this.defaultBgColor = a.getColor(R.styleable.ShadowView_defaultBgColor, owner!!.get()!!.resources.getColor(R.color.white))
        this.shadowColor = a.getColor(R.styleable.ShadowView_shadowColor, resource.getColor(R.color.shadowColor))
        this.endColorBg = a.getColor(R.styleable.ShadowView_endColorBg, Color.WHITE)
        this.isGradualBg = a.getBoolean(R.styleable.ShadowView_isGradualBg, false)
        // Offsets are read as plain integers in dp, default 2, and turned into pixels below; for
        // example 3 becomes dp2px(3f).
        val offsetX = a.getInteger(R.styleable.ShadowView_offsetX, 2)
        val offsetY = a.getInteger(R.styleable.ShadowView_offsetY, 2)

        // 0 picks a left-to-right gradient; any other value picks top-to-bottom.
        val orientation = a.getInt(R.styleable.ShadowView_orientation, 0)
        a.recycle()

        val builder = ShadowDrawable.Builder()
        // Gradient mode blends defaultBgColor into endColorBg; otherwise the background is a
        // single flat colour.
        if (isGradualBg) {
            builder.setBgColor(intArrayOf(defaultBgColor, endColorBg))
            if (orientation == 0) {
                builder.setOrientation(ShadowDrawable.Orientation.LEFT_TO_RIGHT)
            } else {
                builder.setOrientation(ShadowDrawable.Orientation.TOP_TO_BOTTOM)
            }

        } else {
            builder.setBgColor(defaultBgColor)
        }
        builder.setShapeRadius(radius.toInt())
            .setShadowColor(shadowColor)
            .setShadowRadius(shadowRadius)
            .setOffsetX(SizeUtils.dp2px(offsetX.toFloat()))
            .setOffsetY(SizeUtils.dp2px(offsetY.toFloat()))
        // The view is switched to a software layer before the shadow background is set.
        owner!!.get()!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        ViewCompat.setBackground(owner!!.get()!!, builder.builder())
    }


    /**
     * Builds a selector with default and selected fill and stroke colours and assigns the result
     * as the bound view's background.
     */
    private fun shapeByRadius() {
        val factory = SelectorFactory.newShapeSelector()
        factory.setDefaultBgColor(defaultBgColor)
        // Colour 0 is fully transparent, so transparent can't be picked on purpose here; a 0 only
        // skips the matching setter.
        if (selectBgColor != 0) {
            factory.setSelectedBgColor(selectBgColor)
        }
        if (defaultStrokeColor != 0) {
            factory.setDefaultStrokeColor(defaultStrokeColor)
        }
        factory.setStrokeWidth(strokeWidth)
        if (selectStrokeColor != 0) {
            factory.setSelectedStrokeColor(selectStrokeColor)
        }

        // Any positive radius overrides the per-corner values. Otherwise each corner is passed
        // twice, as x and y, in the order left-top, right-top, right-bottom, left-bottom; leftTop
        // 8 with the rest 0 gives 8,8,0,0,0,0,0,0.
        if (radius > 0) {
            factory.setCornerRadius(radius)
        } else {
            factory.setCornerRadius(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius)
        }
        owner?.get()?.background = factory.create()
    }

    /**
     * Lets content draw behind the status bar: from Lollipop the bar turns transparent over a
     * fullscreen, stable layout, on KitKat the translucent status flag is set, and older versions
     * do nothing.
     */
    fun extensionStatueBar(context: Context) {
        val activity = ActivityUtils.getActivityByContext(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If no activity is found, the safe calls skip every step.
            val window = activity?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window?.decorView
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activity != null) {
            val window = activity.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Resources of the bound view; throws if the weak reference has been cleared.
     */
    private val resource: Resources
        get() = owner!!.get()?.resources!!
}
