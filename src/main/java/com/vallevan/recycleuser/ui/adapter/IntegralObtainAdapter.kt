/*
 * Lists credit records with source type name, creation time and the credit amount. The amount is
 * prefixed with a sign chosen by the caller through symbol.
 */
package com.vallevan.recycleuser.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.IntegralInfoResponse
import com.vallevan.recycleuser.databinding.ItemIntegralObtainBinding

class IntegralObtainAdapter :
    BaseQuickAdapter<IntegralInfoResponse, BaseDataBindingHolder<ItemIntegralObtainBinding>>(R.layout.item_integral_obtain) {

    /**
     * 展示 + 、-
     */
    var symbol = "+"

    override fun convert(
        holder: BaseDataBindingHolder<ItemIntegralObtainBinding>,
        item: IntegralInfoResponse
    ) {
        holder.dataBinding?.let { d ->
            d.tvTypeName.text = item.sourceTypeName
            d.tvCreateTime.text = item.createTime
            d.tvIntegral.text = symbol + item.credit
        }
    }
}
