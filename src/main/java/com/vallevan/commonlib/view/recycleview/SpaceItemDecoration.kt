package com.vallevan.commonlib.view.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in px: leftRight on both sides of every item, topBottom between two items of a vertical
 * list.
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        // The first item gets no top gap and no item gets a bottom gap, so topBottom lies only
        // between items.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = topBottom
        }
    }
}
