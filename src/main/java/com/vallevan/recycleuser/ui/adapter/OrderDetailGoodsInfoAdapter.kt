/*
 * Binds one row per recycled goods entry, showing its name, its weight followed by kg, and either
 * credit or money depending on settleType.
 */
package com.vallevan.recycleuser.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.GoodsInfoBean
import com.vallevan.recycleuser.databinding.ItemOrderDetailGoodsInfoBinding
import unnamed.NumberUtils

/**
 * 这里考虑到数据问题 即 积分/金额 需要单独处理
 * **/
class OrderDetailGoodsInfoAdapter :
    BaseQuickAdapter<GoodsInfoBean, BaseDataBindingHolder<ItemOrderDetailGoodsInfoBinding>>(R.layout.item_order_detail_goods_info) {


    //积分 金额
    var settleType : Int = 1

    override fun convert(holder: BaseDataBindingHolder<ItemOrderDetailGoodsInfoBinding>, item: GoodsInfoBean) {
        val dataBinding = holder.dataBinding
        // A row without a data binding is left as it is.
        if (dataBinding != null){
            dataBinding.tvGoodsName.text = item.recyclingTypeName
            dataBinding.tvGoodsWeight.text = "${item.weight}kg"
            val settleTypeStr = if (settleType == 1) "分" else "元"
            val amount = if (settleType == 1) item.credit else NumberUtils.changeF2Y(item.money)
            dataBinding.tvGoodsIntegral.text = "${amount}${settleTypeStr}"
        }
    }
}
