/*
 * Shows feedback types as selectable labels with each item's description. Selection is tracked by
 * adapter position in curSelectPosition and applied when a row is bound.
 */
package com.vallevan.recycleuser.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.FeedbackType
import com.vallevan.recycleuser.databinding.ItemFeedbackTypeBinding

class FeedbackTypeAdapter :
    BaseQuickAdapter<FeedbackType, BaseDataBindingHolder<ItemFeedbackTypeBinding>>(R.layout.item_feedback_type) {

    /**
     * Starting at -1 leaves every row unselected, because bound rows have positions 0 and up.
     */
    var curSelectPosition: Int = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemFeedbackTypeBinding>,
        item: FeedbackType
    ) {
        holder.dataBinding?.let {
            it.tvSelectType.isSelected = curSelectPosition == holder.adapterPosition
            it.tvSelectType.text = item.typeDesc
        }
    }

}
