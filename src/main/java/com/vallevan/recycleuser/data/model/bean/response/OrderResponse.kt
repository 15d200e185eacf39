/*
 * Holds one order's details; all fields have defaults except status, items and staffVO, which must
 * be supplied. The integer status is mapped to OrderStatusConfig on each call, and the timeout
 * check combines it with the orderTimeOut flag.
 */
package com.vallevan.recycleuser.data.model.bean.response

import com.vallevan.recycleuser.data.config.OrderStatusConfig

data class OrderResponse(
    val bookingAddress: String = "",
    val bookingDateScope: String = "",
    val createTime: String = "",
    val estimateCredit: String = "",
    val estimateWeight: String = "",
    val id: String = "",
    val orderCode: String = "",
    val receiverName: String = "",
    val status: Int,
    val typeName: String = "",
    val statusName: String = "",
    val statusFrontName: String = "",
    var cancelTime: String = "",
    var cancelReason: String = "",
    var items: List<GoodsInfoBean>?,
    var receiveTime: String = "",
    var recycledTime: String = "",
    var orderStatusDesc: String = "",
    var orderStatusStaffDesc: String = "",
    var orderTimeOut: Boolean = false,
    var isTimeOut: Int = 0,
    var settleType:Int=0,
    var settleTypeName:String="",
    var signatureUrl:String="",
    val staffVO:StaffInfoBean//工作人员信息
) {
    /**
     * Converts the raw status code afresh on every call; the result may be null, as the return
     * type allows.
     */
    fun getOrderStatue(): OrderStatusConfig? {
        return OrderStatusConfig.valueOf(status)
    }

    //是否订单超时（仅待接单、待回收状态有效）
    fun isOrderTimeOut(): Boolean {
        val orderStatue = getOrderStatue()
        // A status code with no matching config counts as not timed out.
        if (orderStatue == null) return false
        if(orderStatue == OrderStatusConfig.STATUS_ORDER_DJD || orderStatue == OrderStatusConfig.STATUS_ORDER_DHS)
        // Only the orderTimeOut flag is read here; the integer isTimeOut field is not used.
        return orderTimeOut
        return false
    }
}
