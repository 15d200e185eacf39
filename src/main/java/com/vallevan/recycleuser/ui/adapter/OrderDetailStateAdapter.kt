/*
 * Shows the order-status header inside the order detail list. Each OrderStatusConfig is mapped to
 * one of three layouts (finished, cancelled or other), and every layout gets the status title and
 * description. Only the other layout has the cancel and change-time buttons, which the config
 * shows or hides together.
 */
package com.vallevan.recycleuser.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallevan.commonlib.view.alpha.AlphaTextView
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.config.OrderStatusConfig

//订单详情中 第一个头布局 状态
class OrderDetailStateAdapter : BaseDelegateMultiAdapter<OrderStatusConfig,BaseViewHolder>() {

    //完成
    private val typeOrderFinish = 1
    //取消
    private val typeOrderCancel = 2
    //其他
    private val typeOrderOther = 3

    init {
        // Taps on these ids reach the child-click listener that OrderDetailAdapter sets. That
        // listener acts only on tvAmendTime and tvCancelOrder.
        addChildClickViewIds(R.id.tvCancelOrder,R.id.tvCallPhone,R.id.tvAmendTime)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<OrderStatusConfig>(){
            override fun getItemType(data: List<OrderStatusConfig>, position: Int): Int {
                val curData = data[position]
                // The finished check runs first, so a config that reports both finished and
                // cancelled gets the finished layout.
                return when{
                    curData.isFinishOrderState() -> typeOrderFinish
                    curData.isCancelOrderState() -> typeOrderCancel
                    else -> typeOrderOther
                }
            }
        })
        // This runs after setMultiTypeDelegate, because before that the delegate is null and the
        // ?. would skip registering the layouts.
        getMultiTypeDelegate()?.run {
            addItemType(typeOrderFinish,R.layout.item_order_detail_state_finish)
            addItemType(typeOrderCancel,R.layout.item_order_detail_state_cancel)
            addItemType(typeOrderOther,R.layout.item_order_detail_state_other)
        }

    }

    override fun convert(holder: BaseViewHolder, item: OrderStatusConfig) {
        holder.setText(R.id.tvOrderStatus,item.tabTitle)
        holder.setText(R.id.tvOrderDesc,item.orderDetailDesc)
        // The finished and cancelled layouts are bound with only the two texts above.
        if (holder.itemViewType == typeOrderOther){
            val tvCancelOrder = holder.getView<AlphaTextView>(R.id.tvCancelOrder)
            // Both buttons follow the same check, so they are always both visible or both hidden.
            tvCancelOrder.visibility = if (item.isShowCancelOrderAndAmendTimeBtnWithDCL()) View.VISIBLE else View.GONE
            val tvAmendTime = holder.getView<AlphaTextView>(R.id.tvAmendTime)
            tvAmendTime.visibility = if (!item.isShowCancelOrderAndAmendTimeBtnWithDCL()) View.GONE else View.VISIBLE
        }
    }


}
