/*
 * Keeps the scroll position as a pixel offset from the first item and draws each item relative to
 * it, so the item at the offset sits in the middle. Drags move the offset directly, while flings
 * and snaps go through a Scroller that computeScroll reads on each frame. When a touch ends or a
 * scroll stops, settle() snaps to the nearest item. Only after arriving does it update
 * selectedIndex and call onItemSelected. setItems and setTextSize move the offset straight to the
 * selected item, without animation.
 */
package com.vallevan.commonlib.view.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One wheel of the pickers: a vertical list of texts that scrolls and flings, then settles on the
 * item between the two divider lines.
 */
class WheelView(context: Context) : View(context) {

    /**
     * Height in rows. With 36px text a row is 72px, so the wheel asks for 360px.
     */
    private val visibleItems = 5
    private var items: List<String> = emptyList()
    var selectedIndex = 0
        private set

    /**
     * Called with the new index once the wheel has settled on another item.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    var centerTextColor = 0xFF2A2A2A.toInt()
    var outerTextColor = 0xFFA8A8A8.toInt()
    var dividerColor = 0xFFD5D5D5.toInt()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = SizeUtils.dp2px(1f).toFloat() }
    /**
     * Row height is twice the text size, set in setTextSize, so the row spacing follows the text.
     */
    private var itemHeight = 0

    /** Distance scrolled from the first item, in px. */
    private var offset = 0f
    private val scroller = Scroller(context)
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // A touch stops any fling or snap in progress, so the finger takes over from the
            // current offset. Returning true lets the detector receive the rest of the gesture.
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is positive when the finger moves up, which moves toward later items. The
            // clamp stops the first and last items at the centre.
            offset = (offset + distanceY).coerceIn(0f, maxOffset.toFloat())
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The velocity is negated because a downward fling has positive velocity and must
            // lower the offset. The fling is bounded to 0..maxOffset, and computeScroll settles it
            // when it ends.
            scroller.fling(0, offset.toInt(), 0, -velocityY.toInt(), 0, 0, 0, maxOffset)
            invalidate()
            return true
        }
    })

    init {
        setTextSize(SizeUtils.sp2px(18f))
    }

    /**
     * Offset of the last item, so 10 items of 72px give 648. An empty list gives 0.
     */
    private val maxOffset: Int
        get() = maxOf(items.size - 1, 0) * itemHeight

    /**
     * Text size in px.
     */
    fun setTextSize(size: Int) {
        textPaint.textSize = size.toFloat()
        itemHeight = size * 2
        // Keeps the same item centred after the row height changes.
        offset = (selectedIndex * itemHeight).toFloat()
        requestLayout()
        invalidate()
    }

    /**
     * Shows new items with the given one selected; onItemSelected is not called.
     */
    fun setItems(items: List<String>, index: Int) {
        this.items = items
        // Stopping the scroller first keeps a running fling from overwriting the new offset on the
        // next frame.
        scroller.forceFinished(true)
        // Example: index 7 on a 3-item list becomes 2, and an empty list gives 0.
        selectedIndex = index.coerceIn(0, maxOf(items.size - 1, 0))
        offset = (selectedIndex * itemHeight).toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec, which comes from the weights in BasePickerView. Height
        // is five rows unless the parent fixes it.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(itemHeight * visibleItems, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        val action = event.actionMasked
        // This settles only when no fling was started. A fling keeps the scroller running and
        // settles from computeScroll instead, so one release is not handled twice.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished) {
            settle()
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The offset follows both flings and snaps. When either one finishes, settle runs
            // again: after a fling it starts a snap, and after a snap it finds the offset on
            // target and reports the item.
            offset = scroller.currY.toFloat()
            if (scroller.isFinished) {
                settle()
            }
            invalidate()
        }
    }

    /**
     * Scrolls to the nearest item, and reports it once it is there.
     */
    private fun settle() {
        if (items.isEmpty()) return
        // Example with 72px rows: offset 100 gives 1.39, which rounds to item 1 at 72, so a snap
        // of 28px back starts.
        val index = (offset / itemHeight).roundToInt().coerceIn(0, items.size - 1)
        val target = index * itemHeight
        if (offset.toInt() != target) {
            scroller.startScroll(0, offset.toInt(), 0, target - offset.toInt(), 200)
            invalidate()
        } else if (index != selectedIndex) {
            selectedIndex = index
            onItemSelected?.invoke(index)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        // Half of ascent plus descent. Subtracting it from a row's centre puts the text's visual
        // middle on that centre.
        val textOffset = (textPaint.descent() + textPaint.ascent()) / 2
        items.forEachIndexed { i, text ->
            val distance = i * itemHeight - offset
            // Rows farther than half the view plus one row from the centre are off screen and
            // skipped.
            if (abs(distance) <= centerY + itemHeight) {
                // Only the row within half a row of the centre, the one between the dividers, uses
                // the centre colour.
                textPaint.color = if (abs(distance) < itemHeight / 2f) centerTextColor else outerTextColor
                canvas.drawText(text, width / 2f, centerY + distance - textOffset, textPaint)
            }
        }
        dividerPaint.color = dividerColor
        // The dividers sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(0f, centerY - itemHeight / 2f, width.toFloat(), centerY - itemHeight / 2f, dividerPaint)
        canvas.drawLine(0f, centerY + itemHeight / 2f, width.toFloat(), centerY + itemHeight / 2f, dividerPaint)
    }
}
