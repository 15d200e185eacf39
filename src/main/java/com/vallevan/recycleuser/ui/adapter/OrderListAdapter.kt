/*
 * Binds booking-order rows, choosing one of three row layouts for each item from the permissions
 * on its order status. The delegate in init maps each item to a type, and the layout registered
 * for that type decides which action buttons the row has. convert then fills the fields that all
 * three layouts share.
 */
package com.vallevan.recycleuser.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.OrderResponse

/**
 * Description:预约单列表 adapter
 *
 */
class OrderListAdapter : BaseDelegateMultiAdapter<OrderResponse, BaseViewHolder>() {

    /** 有权限 取消预约单或修改预约时间  */
    private val permissionCancelOrderAndAmendTime = 1

    /** 有权限 拨打电话 */
    private val permissionCallPhone = 2

    /** 无权限  */
    private val permissionNone = 3

    init {
        // Taps on these three ids go to the adapter's child click listener rather than its row
        // click listener.
        addChildClickViewIds(R.id.tvCancelOrder, R.id.tvCallPhone, R.id.tvAmendTime)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<OrderResponse>() {
            override fun getItemType(data: List<OrderResponse>, position: Int): Int {
                // A null status falls back to the plain layout. The first type needs both amend
                // and cancel; for example amend true, cancel false and call true gives
                // permissionCallPhone.
                val orderStatue = data[position].getOrderStatue() ?: return permissionNone
                return if (orderStatue.hasAmendTimePermission && orderStatue.hasCancelOrderPermission) {
                    permissionCancelOrderAndAmendTime
                } else if (orderStatue.hasCallPhonePermission) {
                    permissionCallPhone
                } else {
                    permissionNone
                }
            }
        })
        // Every value that getItemType can return is paired with a layout here.
        getMultiTypeDelegate()?.run {
            addItemType(permissionCancelOrderAndAmendTime, R.layout.item_order_list_permission_cancel_order_and_amend_time)
            addItemType(permissionCallPhone, R.layout.item_order_list_permission_call_phone)
            addItemType(permissionNone, R.layout.item_order_list_permission_none)
        }

    }

    override fun convert(holder: BaseViewHolder, item: OrderResponse) {
        holder.setText(R.id.tvGoodsName, item.typeName)
        val tvReservationTime = holder.getView<TextView>(R.id.tvReservationTime)
        tvReservationTime.text = item.bookingDateScope
        // Both branches set a color because a recycled row would otherwise keep the previous
        // item's color. Overdue orders show red.
        if (item.isOrderTimeOut()) {
            tvReservationTime.setTextColor(context.resources.getColor(R.color.color_F04646))
        } else {
            tvReservationTime.setTextColor(context.resources.getColor(R.color.color_333333))
        }
        holder.setText(R.id.tvReservationName, item.receiverName)
        holder.setText(R.id.tvReservationAddress, "预约地址：${item.bookingAddress}")
        holder.setText(R.id.tvGoodsWeight, "物品估重：${item.estimateWeight}")
        holder.setText(R.id.tvGoodsIntegral, "预估积分：${item.estimateCredit}")
        holder.setText(R.id.tvCreateTime, "创建时间：${item.createTime}")
        holder.setText(R.id.tvOrderNumber, "订  单  号：${item.orderCode}")

        val orderStatue = item.getOrderStatue()
        // The receiver name shows only when there is a status, that status allows it, and the name
        // is non-empty.
        holder.setVisible(
            R.id.tvReservationName,
            orderStatue != null && orderStatue.isVisibleReceiverName && !TextUtils.isEmpty(item.receiverName)
        )
        holder.setText(R.id.tvOrderStatus, item.statusName)
        // The status text color comes from the status's color resource and is applied only when a
        // status exists.
        orderStatue?.run {
            holder.setTextColor(R.id.tvOrderStatus, ResUtils.getColor(orderStatue.statusColor))
        }
    }
}
