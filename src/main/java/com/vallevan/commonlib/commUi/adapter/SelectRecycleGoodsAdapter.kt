/*
 * Lists recyclable goods types with their price per kilogram and highlights one row as the current
 * selection. Changing curSelectPosition redraws every row. A badge appears on items whose
 * isSelectWeight flag is set.
 */
package com.vallevan.commonlib.commUi.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemSelectRecycleGoodsBinding
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.view.tablayout.UnreadMsgUtils
import unnamed.NumberUtils

class SelectRecycleGoodsAdapter :
    BaseQuickAdapter<RecycleTypeResponse, BaseDataBindingHolder<ItemSelectRecycleGoodsBinding>>(
        R.layout.item_select_recycle_goods
    ) {
    /**
     * The setter redraws all rows because both the old and the new selected row must be restyled.
     * The default 0 selects the first row.
     */
    var curSelectPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectRecycleGoodsBinding>,
        item: RecycleTypeResponse
    ) {
        holder.dataBinding?.run {
            tvGoodsName.text =
                "${item.typeName}(${NumberUtils.formatNumber(item.cashRate)}元/kg)"
            // The selected row gets a white background and the others a transparent one. Both
            // cases are set explicitly, so reused views never keep a stale look.
            if (holder.adapterPosition == curSelectPosition) {
                tvGoodsName.isSelected = true
                clItemLayout.setBackgroundColor(getColor(R.color.white))
            } else {
                tvGoodsName.isSelected = false
                clItemLayout.setBackgroundColor(getColor(R.color.transparent))
            }
            // Items with a weight chosen get UnreadMsgUtils.show with a count of 0; the others
            // hide msgCount.
            if (item.isSelectWeight) // 已选择重量
                UnreadMsgUtils.show(msgCount, 0)
            else
                msgCount.visibility = View.GONE
        }
    }
}
