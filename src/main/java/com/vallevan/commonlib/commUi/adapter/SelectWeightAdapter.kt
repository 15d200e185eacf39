/*
 * Lists weight ranges and shows which one is chosen. The choice is held both in
 * curSelectWeightPosition and in each bean's isSelectWeight flag, and convert reads only the flag.
 */
package com.vallevan.commonlib.commUi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemSelectWeightBinding
import com.vallevan.commonlib.model.bean.response.WeightScopeResponse

class SelectWeightAdapter :
    BaseQuickAdapter<WeightScopeResponse, BaseDataBindingHolder<ItemSelectWeightBinding>>(
        R.layout.item_select_weight
    ) {
    val radius = 8f
    /**
     * -1 means no choice. Any other value sets only that position's flag and clears the rest;
     * choosing 2 of 4 gives false, false, true, false. Setting -1 leaves the flags unchanged but
     * still redraws.
     */
    var curSelectWeightPosition = -1
        set(value) {
            field = value
            if (field != -1) {
                for (pos in data.indices) {
                    data[pos].isSelectWeight = pos == curSelectWeightPosition
                }
            }
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectWeightBinding>,
        item: WeightScopeResponse
    ) {
        holder.dataBinding?.run {
            val isSelect = item.isSelectWeight
            tvSelectWeight.text = item.memo
            clItemLayout.isSelected = isSelect
            tvSelectWeight.isSelected = isSelect
        }
    }
}
