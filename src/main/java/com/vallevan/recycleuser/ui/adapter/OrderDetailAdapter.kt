/*
 * Builds the order detail screen as one list of sections, each an OrderDetailBean whose itemType
 * picks the layout: order state, finished recycling details with a goods list, order info, or
 * staff info. The state, goods and info sections each hold a nested RecyclerView. Its adapter is
 * created the first time the holder is bound and reused later, with its data replaced on every
 * bind. Taps on the state section's change-time and cancel buttons are caught here and turned into
 * navigation, through ProxyClick or through the cancel-order action run by jumpByLogin.
 */
package com.vallevan.recycleuser.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.commonlib.ext.jumpByLogin
import com.vallevan.commonlib.image.loadCircleWithPlaceHolderImage
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.commonlib.view.recycleview.SpaceItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.model.bean.response.OrderDetailBean
import com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment

/**
 * 订单详情页
 * **/
class OrderDetailAdapter : BaseMultiItemQuickAdapter<OrderDetailBean,BaseViewHolder>(){

    companion object{
        /**
         * Values of OrderDetailBean.itemType. typePlaceOrderInfo and typeOrderInfo share one
         * layout and are bound by the same branch.
         */
        const val typeOrderState = 0x1
        const val typeOrderFinishRecycleInfo = 0x2 //完成的废品回收单 详情
        const val typePlaceOrderInfo = 0x3 //订单提交的详情
        const val typeOrderInfo = 0x4//其他的订单详情
        const val typeStaffInfo = 0x5 //回收员的信息
    }

    init {
        addItemType(typeOrderState,R.layout.item_order_detail_state_layout)
        addItemType(typeOrderFinishRecycleInfo,R.layout.item_order_detail_order_finish_recycle_info_layout)
        addItemType(typePlaceOrderInfo,R.layout.item_order_detail_order_info_layout)
        addItemType(typeOrderInfo,R.layout.item_order_detail_order_info_layout)
        addItemType(typeStaffInfo,R.layout.item_order_staff_info_layout)
    }

    /**
     * Used only to open the time-selection screen from the state section.
     */
    private var click = ProxyClick()

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        when(item.itemType){
            //订单状态
            typeOrderState->{
                val orderRecyclerView = holder.getView<RecyclerView>(R.id.rvOrderStatue)
                // The nested adapter and its listener are attached only on this holder's first
                // bind and stay in place when the holder is recycled.
                if (orderRecyclerView.adapter == null){
                    val orderStateAdapter = OrderDetailStateAdapter()
                    orderRecyclerView.adapter = orderStateAdapter
                    orderStateAdapter.setOnItemChildClickListener { _, view, _ ->
                        // The holder's current item, so a rebind with new detail data is followed.
                        val item = getItem(holder.adapterPosition)
                        // orderId may be null. The cancel branch puts it into the Bundle as it is.
                        val orderId = item.orderResponse?.id
                        if (view.id == R.id.tvAmendTime){
                            // TYPE_UPDATE_TIME is handed to toSelectTimeFragment unchanged. The !!
                            // throws if orderResponse or its id is null.
                            click.toSelectTimeFragment(view,SelectTimeFragment.TYPE_UPDATE_TIME, SelectTimeBean(orderId!!))

                        }
                        if (view.id == R.id.tvCancelOrder){
                            val orderIntegral = item.orderResponse?.estimateCredit
                            // Inside the block, it is the value jumpByLogin passes in and bl is
                            // the Bundle just built. navigateAction is called on it with the
                            // cancel-order action and that Bundle.
                            jumpByLogin(view.nav()){
                                Bundle().apply {
                                    putString(CancelOrderFragment.KEY_ORDER_ID,orderId)
                                    putString(CancelOrderFragment.KEY_ORDER_INTEGRAL,orderIntegral)
                                }.also {
                                        bl->
                                    it.navigateAction(R.id.action_to_cancelOrderFragment,bl)
                                }
                            }
                        }
                    }
                }
                val stateAdapter = orderRecyclerView.adapter as OrderDetailStateAdapter
                // Cleared before adding, so the nested list holds at most this one status entry.
                // If orderStatusConfig is null, the list stays empty.
                if (stateAdapter.data.isNotEmpty()) stateAdapter.setList(null)
                item.orderStatusConfig?.let {
                    // When present, the server's status name and description override the config's
                    // own text. The config object itself is changed, not a copy.
                    item.orderResponse?.statusFrontName?.let { name -> it.tabTitle = name }
                    item.orderResponse?.orderStatusDesc?.let { desc -> it.orderDetailDesc = desc }
                    stateAdapter.addData(it)
                }
            }
            //完成的回收详情
            typeOrderFinishRecycleInfo->{
                holder.setText(R.id.tvOrderInfoTitle,item.label)
                addOrderInfoData(holder,item)
                // The !! throws if orderResponse is null. A true value means there are no goods,
                // which hides groupCount.
                val groupCount = item.orderResponse!!.items.isNullOrEmpty() //是否是空的数据
                holder.setGone(R.id.groupCount,groupCount)
                //回收物品列表
                val orderGoodsInfoRecyclerView = holder.getView<RecyclerView>(R.id.rvGoodsInfo)
                if (orderGoodsInfoRecyclerView.adapter == null){
                    // The decoration is added only together with the first adapter, so rebinding
                    // does not stack another 15dp of spacing.
                    orderGoodsInfoRecyclerView.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(15f)))
                    orderGoodsInfoRecyclerView.adapter = OrderDetailGoodsInfoAdapter()
                }
                val adapter = orderGoodsInfoRecyclerView.adapter as OrderDetailGoodsInfoAdapter
                // With null or empty items the goods list stays cleared, and the totals below are
                // not set on this bind.
                if (adapter.data.isNotEmpty())adapter.setList(null)
                item.orderResponse!!.items?.let {
                    if (it.isNotEmpty()){
                        // Set before setList so the rows are bound with this order's settle type.
                        adapter.settleType = item.orderResponse!!.settleType
                        adapter.setList(it)
                        // The heading reads item.settleType, while the rows use
                        // orderResponse.settleType. A value of 1 selects the credit wording and
                        // any other value the money wording.
                        if (item.settleType == 1){
                            holder.setText(R.id.tvGoodsIntegralCountText,R.string.text_goods_integral_count)
                        }else{
                            holder.setText(R.id.tvGoodsIntegralCountText,R.string.text_goods_money_count)
                        }
                        holder.setText(R.id.tvGoodsWeightCount,item.weightCountFormat)
                        holder.setText(R.id.tvGoodsIntegralCount,item.integralCountFormat)
                    }
                }

            }
            //普通的 订单提交的信息
            typePlaceOrderInfo,typeOrderInfo->{
                holder.setText(R.id.tvOrderInfoTitle,item.label)
                addOrderInfoData(holder,item)
            }
            typeStaffInfo->{
                // Without staff data the branch returns, and the staff views keep whatever this
                // holder last showed.
                val staffInfoBean = item.orderResponse?.staffVO ?:return
                val staffIconImageView = holder.getView<ImageView>(R.id.ivStaffIcon)
                val tvStaffName = holder.getView<TextView>(R.id.tvStaffName)
                val tvTemperature = holder.getView<TextView>(R.id.tvTemperature)
                // img_zwt is passed as the placeholder image for the avatar.
                staffIconImageView.loadCircleWithPlaceHolderImage(staffInfoBean.humanAvatar,R.drawable.img_zwt)
                tvStaffName.text = staffInfoBean.getStaffName()
                tvTemperature.text = staffInfoBean.getTemperatureFormat()
            }
        }

    }

    /**
     * 添加订单操作信息
     * **/
    private fun addOrderInfoData(holder: BaseViewHolder,data:OrderDetailBean){
        val orderInfoRecyclerView = holder.getView<RecyclerView>(R.id.rvOrderInfo)
        if (orderInfoRecyclerView.adapter == null){
            // 10dp of spacing, added once with the adapter so rebinding does not stack it.
            orderInfoRecyclerView.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(10f)))
            orderInfoRecyclerView.adapter = OrderOperationAdapter()
        }
        (orderInfoRecyclerView.adapter as OrderOperationAdapter).setList(data.orderDetailConfigList)
    }
}
