/*
 * Shows order detail entries as title and value rows, one item_order_operation layout per
 * OrderDetailConfig, bound through data binding.
 */
package com.vallevan.recycleuser.ui.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.config.OrderDetailConfig
import com.vallevan.recycleuser.databinding.ItemOrderOperationBinding

/**
 * Description:订单详情 回收记录
 *
 */
class OrderOperationAdapter :
    BaseQuickAdapter<OrderDetailConfig, BaseDataBindingHolder<ItemOrderOperationBinding>>(R.layout.item_order_operation) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderOperationBinding>,
        item: OrderDetailConfig
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            LogUtils.i("title:${item.title} value:${item.value}")
            tvTitle.setMaxSize(4, item.title)
            tvValue.text = item.value
            // The color is set on every bind because recycled holders keep the last item's color.
            tvValue.setTextColor(ResUtils.getColor(item.valueTextColor))

        }
    }

}
