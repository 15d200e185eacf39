/*
 * Lays the content child at the row's left and the menu child just past the content's right edge,
 * then shows the menu by scrolling the whole group left by up to the menu's width.
 * onInterceptTouchEvent claims a gesture in two cases: when it moves mostly sideways past the
 * touch slop, or at once when a touch lands on the content of an open row. onTouchEvent then drags
 * scrollX between 0 and menuWidth. On release it snaps fully open or closed through the Scroller,
 * and computeScroll steps that animation each frame. Both touch methods share downX, downY, lastX
 * and isDragging.
 */
package com.vallevan.commonlib.view.swipemenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.vallevan.commonlib.R
import kotlin.math.abs

/**
 * A list row whose content slides left to reveal a menu on its right. The children are named by
 * app:contentView and app:rightMenuView (else the first and second child). Tapping the content
 * while the menu is open closes it.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val contentViewId: Int
    private val rightMenuViewId: Int
    private var contentView: View? = null
    private var rightMenuView: View? = null

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0)
        contentViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID)
        rightMenuViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the XML children are added, so findViewById and getChildAt can already see
        // them. A missing id or child leaves the field null, and measuring and layout then skip
        // that view.
        contentView = if (contentViewId != View.NO_ID) findViewById(contentViewId) else getChildAt(0)
        rightMenuView = if (rightMenuViewId != View.NO_ID) findViewById(rightMenuViewId) else getChildAt(1)
    }

    /**
     * Read from the last measure pass, so it is 0 before the first measure and when there is no
     * menu. Drags and snaps stay within 0 and this value.
     */
    private val menuWidth: Int
        get() = rightMenuView?.measuredWidth ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = contentView
        val menu = rightMenuView
        var contentWidth = 0
        var maxHeight = 0
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            contentWidth = content.measuredWidth
            maxHeight = content.measuredHeight
        }
        if (menu != null) {
            measureChild(menu, widthMeasureSpec, heightMeasureSpec)
            maxHeight = maxOf(maxHeight, menu.measuredHeight)
        }
        // Only the content's width counts toward this view's width. The menu therefore lies past
        // the right edge and stays hidden until the row scrolls.
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // match_parent children take the row's final height.
        val childHeightSpec = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        if (content != null && content.layoutParams.height == LayoutParams.MATCH_PARENT) {
            content.measure(MeasureSpec.makeMeasureSpec(content.measuredWidth, MeasureSpec.EXACTLY), childHeightSpec)
        }
        if (menu != null && menu.layoutParams.height == LayoutParams.MATCH_PARENT) {
            menu.measure(MeasureSpec.makeMeasureSpec(menu.measuredWidth, MeasureSpec.EXACTLY), childHeightSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var right = paddingLeft
        contentView?.let {
            it.layout(paddingLeft, paddingTop, paddingLeft + it.measuredWidth, paddingTop + it.measuredHeight)
            right = it.right
        }
        rightMenuView?.let {
            // Starts at the content's right edge. With content 360 wide and no padding, the menu
            // spans 360 to 360+menuWidth, so it is not visible while scrollX is 0.
            it.layout(right, paddingTop, right + it.measuredWidth, paddingTop + it.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                // While open, a touch on the content only closes the menu.
                if (scrollX > 0 && ev.x < width - scrollX) {
                    // Taking the whole gesture keeps the content's own click handlers from firing.
                    // onTouchEvent then sees the release without a drag and closes the row.
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // After this returns true, the following events go to onTouchEvent. Setting lastX
                // here makes the first drag step start from this point.
                if (startDragIfHorizontal(ev)) {
                    lastX = ev.x
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always returns true, so the view keeps receiving the rest of any gesture it has taken.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                startDragIfHorizontal(ev)
                if (isDragging) {
                    // A finger moving left raises scrollX. For example, scrollX 40 with lastX 200
                    // and ev.x 170 gives 70, which is then clamped to 0..menuWidth.
                    scrollTo((scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth), 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    velocityTracker!!.computeCurrentVelocity(1000)
                    val velocityX = velocityTracker!!.xVelocity
                    // A fast fling decides by its direction. Otherwise the halfway point decides:
                    // with menuWidth 200, a release at scrollX 101 opens the menu and one at 100
                    // closes it.
                    val open = when {
                        velocityX < -minFlingVelocity -> true
                        velocityX > minFlingVelocity -> false
                        else -> scrollX > menuWidth / 2
                    }
                    smoothScrollTo(if (open) menuWidth else 0)
                } else if (scrollX > 0) {
                    smoothScrollTo(0)
                }
                isDragging = false
                velocityTracker!!.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    private fun startDragIfHorizontal(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        // The horizontal distance from the down point must exceed both the touch slop and the
        // vertical distance. Mostly vertical moves are therefore left to a scrolling parent.
        if (!isDragging && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
            isDragging = true
            // Keeps an enclosing list from taking the gesture back once sideways dragging has
            // begun.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return isDragging
    }

    private fun smoothScrollTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        invalidate()
    }

    override fun computeScroll() {
        // Invalidates until the Scroller reports it is done; each redraw moves scrollX one step.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /**
     * A recycled row comes back closed.
     */
    override fun onDetachedFromWindow() {
        scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
