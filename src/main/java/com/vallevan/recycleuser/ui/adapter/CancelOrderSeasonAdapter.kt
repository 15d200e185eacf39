/*
 * Shows cancel-reason strings as a single-choice list. The row whose adapter position equals
 * selectPosition is drawn as selected, and the last row hides its divider.
 */
package com.vallevan.recycleuser.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.databinding.ItemCancelOrderSeasonBinding

class CancelOrderSeasonAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemCancelOrderSeasonBinding>>(R.layout.item_cancel_order_season) {

    /**
     * Defaults to 0, so the first reason starts selected; it is read only in convert, so a change
     * shows after the affected rows are rebound.
     */
    var selectPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemCancelOrderSeasonBinding>,
        item: String
    ) {
        holder.dataBinding?.let { d ->
            d.tvCancelReasonTitle.text = item
            d.ivSelect.isSelected = selectPosition == holder.adapterPosition
            // With 4 reasons, only position 3 has data.size - 1 equal to its position and hides
            // the divider.
            d.viewDivision.visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
