/*
 * Sets list spacing and draws separators for a RecyclerView laid out as a vertical or horizontal
 * linear list. getItemOffsets reserves a gap after each item, and onDraw fills that same gap just
 * past each visible child. The fill comes from a Drawable when the constructor found one, from a
 * colored Paint when a color was given, or from neither, which leaves the gap blank. The chained
 * setters change margins, the leading gap of the first item and the last-item divider; they take
 * effect on the next layout and draw pass.
 */
package com.vallevan.commonlib.view.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Orientation values: 1 = vertical list, 0 = horizontal list.
 */
class RecyclerViewLinearItemDecoration : RecyclerView.ItemDecoration {
    companion object {
        /**
         * The single theme attribute looked up by the first constructor; its drawable sits at
         * index 0 of the styled array.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Stored in pixels after dp conversion. They inset only the Paint-drawn line: along the width
     * in vertical lists, along the height in horizontal ones.
     */
    private var marginStart = 0
    private var marginEnd = 0


    /**
     * Gap thickness in pixels, used as height in vertical lists and as width in horizontal ones;
     * it stays 1 when no drawable and no size are given.
     */
    private var mDividerHeight = 1
    private var mOrientation = 0
    private var mPaint: Paint? = null
    private var mDivider:Drawable?=null
    /**
     * When true, the item at adapter position 0 also gets mFirstDividerHeight of leading space;
     * this applies only when there is no Drawable, and nothing is drawn into it.
     */
    private var isSetFirstDivider = false
    private var mFirstDividerHeight = 0
    /**
     * Read only in the Paint branch of the draw passes; it never changes offsets.
     */
    private var mIsSetLastDivider=false


    /**
     * @param context
     * @param orientation 列表方向
     */
    constructor(context: Context, orientation: Int) {
        // Any orientation other than VERTICAL (1) or HORIZONTAL (0) throws
        // IllegalArgumentException before any state is set.
        require(!(orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        mOrientation = orientation
        // The drawable comes from the context's theme; if the theme has none, mDivider stays null
        // and the height stays 1.
        val typedArray = context.obtainStyledAttributes(ATTRS)
        mDivider = typedArray.getDrawable(0)
        typedArray.recycle()
        if (mDivider != null) {
            mDividerHeight = mDivider!!.intrinsicHeight
        }
    }

    /**
     * @param context
     * @param orientation 列表方向
     * @param drawableId Drawable的ID
     */
    constructor(context: Context?, orientation: Int, drawableId: Int) {
        require(!(orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        mOrientation = orientation
        mDivider = ContextCompat.getDrawable(context!!, drawableId)
        if (mDivider != null) {
            mDividerHeight = mDivider!!.intrinsicHeight
        }
    }

    /**
     *
     * @param isSetFirstDivider 是否设置第一条分割线高度
     * @param firstDividerHeight 设置第一条分割线高度
     * @param orientation   列表方向
     * @param dividerHeight 分割线高度(dp)
     */
    constructor(isSetFirstDivider:Boolean,firstDividerHeight:Int,orientation: Int, dividerHeight: Int) {
        require(!(orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        mOrientation = orientation
        // dp is turned into pixels here; for example, 2 dp at density 3.0 becomes about 6 px.
        mDividerHeight = SizeUtils.dp2px(dividerHeight.toFloat())
        this.isSetFirstDivider=isSetFirstDivider
        mFirstDividerHeight=SizeUtils.dp2px(firstDividerHeight.toFloat())
    }

    /**
     * @param orientation   列表方向
     * @param dividerHeight 分割线高度
     */
    constructor(orientation: Int, dividerHeight: Int) {
        require(!(orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        mOrientation = orientation
        mDividerHeight = SizeUtils.dp2px(dividerHeight.toFloat())

    }


    /**
     * @param orientation   列表方向
     * @param dividerHeight 分割线高度(px)
     * @param dividerColor 分割线颜色
     */

    constructor( orientation: Int, dividerHeight: Int, dividerColor: Int) {
        require(!(orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        mOrientation = orientation
        // Unlike the other constructors, this value is taken as pixels with no dp conversion.
        mDividerHeight = dividerHeight
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = dividerColor
        mPaint!!.style = Paint.Style.FILL
    }

    fun setMarginStart(dpMargin: Int): RecyclerViewLinearItemDecoration {
        this.marginStart = SizeUtils.dp2px(dpMargin.toFloat())
        return this
    }

    fun setMarginEnd(dpMargin: Int): RecyclerViewLinearItemDecoration {
        this.marginEnd = SizeUtils.dp2px(dpMargin.toFloat())
        return this
    }

    /**
     * The value is stored as given, without the dp conversion that the four-argument constructor
     * applies.
     */
    fun setFirstDividerHeight(firstDividerHeight: Int): RecyclerViewLinearItemDecoration {
        mFirstDividerHeight=firstDividerHeight
        return this
    }

    fun setSetFirstDivider(setFirstDivider: Boolean): RecyclerViewLinearItemDecoration {
        this.isSetFirstDivider=setFirstDivider
        return this
    }

    /**
     * 是否设置底部分割线
     */
    fun isSetLastDivider(isSetLastDivider: Boolean):RecyclerViewLinearItemDecoration{
        mIsSetLastDivider=isSetLastDivider
        return this
    }

    /**
     * outRect[l, t, r] = b sets all four sides. Every item, the last included, gets the trailing
     * gap, so the reserved space does not depend on mIsSetLastDivider.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider != null) {
            if (mOrientation == RecyclerView.VERTICAL) {
                // The vertical Drawable case uses the drawable's own height directly rather than
                // mDividerHeight, so the two are the same only if the height was not later
                // changed.
                outRect[0, 0, 0] = mDivider!!.intrinsicHeight
            } else {
                // A horizontal list reserves mDividerHeight to the right of each item, the width
                // the draw pass gives the line.
                outRect[0, 0, mDividerHeight] = 0
            }
        } else {
            if (mOrientation == RecyclerView.VERTICAL) {
                // Adapter position 0, not child index 0, so the leading gap follows the first data
                // item even after scrolling.
                if (parent.getChildAdapterPosition(view) == 0 && isSetFirstDivider) {
                    outRect[0, mFirstDividerHeight, 0] = mDividerHeight
                } else {
                    outRect[0, 0, 0] = mDividerHeight
                }
            } else {
                if (parent.getChildAdapterPosition(view) == 0 && isSetFirstDivider) {
                    outRect[mFirstDividerHeight, 0, mDividerHeight] = 0
                } else {
                    outRect[0, 0, mDividerHeight] = 0
                }
            }
        }
    }

    /**
     * Draws under the items. Only attached children are visited, so off-screen items get no
     * divider.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVerticalLine(c, parent)
        } else {
            drawHorizontalLine(c, parent)
        }
    }

    private fun drawHorizontalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val top = parent.paddingTop
        // The line spans the parent's height inside its vertical padding.
        val bottom = parent.measuredHeight - parent.paddingBottom
        if (childCount>0){
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts right after the child's right margin and fills the
                // mDividerHeight gap reserved by getItemOffsets.
                val left = child.right + params.rightMargin
                val right = left + mDividerHeight
                if (mDivider!=null){
                    mDivider!!.setBounds(left, top, right, bottom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    // The list's last item gets a divider only when the last divider is set.
                    if (parent.getChildAdapterPosition(child)==(parent.adapter?.itemCount ?: 0)-1&&!mIsSetLastDivider){
                        continue
                    }
                    // Here marginStart shrinks the top and marginEnd the bottom; for example, with
                    // padding 0, a height of 100 and margins of 10 px, the line runs from 10 to
                    // 90.
                    canvas.drawRect(left.toFloat(), (top+marginStart).toFloat(), right.toFloat(), (bottom-marginEnd).toFloat(), mPaint!!)
                }
            }
        }

    }

    private fun drawVerticalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        if (childCount>0){
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts under the child's bottom margin and is mDividerHeight tall; the
                // Drawable is drawn even for the last item.
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDividerHeight
                if (mDivider!=null){
                    mDivider!!.setBounds(left, top, right, bottom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    // The list's last item gets a divider only when the last divider is set.
                    if (parent.getChildAdapterPosition(child)==(parent.adapter?.itemCount ?: 0)-1&&!mIsSetLastDivider){
                        continue
                    }
                    // With a width of 300, no padding and both margins at 16 px, the line runs
                    // from x 16 to 284.
                    canvas.drawRect((left+marginStart).toFloat(), top.toFloat(), (right-marginEnd).toFloat(), bottom.toFloat(), mPaint!!)
                }
            }
        }

    }


}
