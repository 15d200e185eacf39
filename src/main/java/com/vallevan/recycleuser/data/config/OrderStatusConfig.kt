/*
 * Maps each numeric order status code to a title, a color resource and three button flags. The
 * codes are not contiguous, for example 0, 1, 5, 6, 40, 10 and 99, so lookups go through valueOf
 * and never through ordinal. Helper methods group the codes into pending, finished and cancelled
 * sets.
 */
package com.vallevan.recycleuser.data.config

import com.vallevan.recycleuser.R
import java.io.Serializable

/**
 * 订单状态配置
 */
enum class OrderStatusConfig : Serializable {
    /**
     * Only this entry enables both the cancel button and the amend time button.
     */
    STATUS_ORDER_DFP(0, "待分配", R.color.color_F04646, true, true, false),//待分配
    STATUS_ORDER_PDZ(1, "派单中", R.color.color_F04646),//派单中
    STATUS_ORDER_DJD(5, "待接单", R.color.color_F04646),//待接单
    STATUS_ORDER_JD(6, "回收员拒单", R.color.color_F04646),//拒单
    STATUS_ORDER_DPD(40, "待人工派单", R.color.color_F04646),//待人工派单
    /**
     * Only this entry enables the call button. Entries built with the three-argument constructor
     * keep all three flags false.
     */
    STATUS_ORDER_DHS(10, "待回收", R.color.color_F04646, false, false, true),//待回收
    STATUS_ORDER_DSH(15, "待暂存", R.color.textHint),//待暂存
    STATUS_ORDER_RZCD(20, "已暂存", R.color.textHint),//已暂存
    STATUS_ORDER_YRK(25, "已入库", R.color.textHint),//已入库
    STATUS_ORDER_CX(30, "用户撤销", R.color.textHint),//用户撤销
    STATUS_ORDER_YQX(99, "已取消", R.color.textHint),//已取消
    ;

    var status: Int = 0
    var tabTitle: String = ""
    //订单描述
    var orderDetailDesc: String = ""
    //状态颜色
    var statusColor: Int = 0
    //是否显示取消订单按钮
    var hasCancelOrderPermission: Boolean = false
    //是否显示修改时间按钮
    var hasAmendTimePermission: Boolean = false
    //是否显示呼叫回收员按钮
    var hasCallPhonePermission: Boolean = false

    /**
     * This is a numeric threshold, not a set check. STATUS_ORDER_DJD (5) gives false, while
     * STATUS_ORDER_DHS (10) and STATUS_ORDER_DPD (40) give true.
     */
    val isVisibleReceiverName: Boolean
        get() = status > 9

    constructor(status: Int, title: String, statusColor: Int){
        this.status = status
        this.tabTitle = title
        this.statusColor = statusColor

    }

    constructor(status: Int, title: String, statusColor: Int, hasCancelOrderPermission: Boolean, hasAmendTimePermission: Boolean,hasCallPhonePermission: Boolean){
        this.status = status
        this.tabTitle = title
        this.statusColor = statusColor
        this.hasCancelOrderPermission = hasCancelOrderPermission
        this.hasAmendTimePermission = hasAmendTimePermission
        this.hasCallPhonePermission = hasCallPhonePermission
    }

    /**
     * These are the five entries that are waiting for a collector to be assigned or to accept the
     * order.
     */
    fun isDCLOrderState(): Boolean {
        return this == STATUS_ORDER_DFP ||
                this == STATUS_ORDER_PDZ ||
                this == STATUS_ORDER_DJD ||
                this == STATUS_ORDER_JD ||
                this == STATUS_ORDER_DPD
    }

    /**
     * STATUS_ORDER_DFP already belongs to the isDCLOrderState set, so this is true only for that
     * entry.
     */
    fun isShowCancelOrderAndAmendTimeBtnWithDCL():Boolean{
        return isDCLOrderState() && this == STATUS_ORDER_DFP
    }

    /**
     * 是否是完成状态
     */
    fun isFinishOrderState(): Boolean {
        // This compares status codes rather than identity. It is true for codes 15, 20 and 25.
        return status == STATUS_ORDER_DSH.status ||
                status == STATUS_ORDER_RZCD.status ||
                status == STATUS_ORDER_YRK.status

    }
    /**
     * 是否是取消状态
     */
    fun isCancelOrderState(): Boolean {
        return status == STATUS_ORDER_CX.status ||
                status == STATUS_ORDER_YQX.status

    }

    companion object {

        fun getAllOrderStatus(): Array<OrderStatusConfig> {
            return values()
        }

        /**
         * Scans the entries linearly and returns null for an unknown code. For example, 40 gives
         * STATUS_ORDER_DPD, and 2 gives null.
         */
        fun valueOf(status: Int): OrderStatusConfig? {
            for (statusConfig in getAllOrderStatus()) {
                if (statusConfig.status == status) {
                    return statusConfig
                }
            }
            return null
        }
    }

}
