/*
 * Maps each order list tab to a numeric status and a tab title, from 0 to 4.
 */
package com.vallevan.recycleuser.data.config

import java.io.Serializable

/**
 * 订单页面对应的标题状态
 */
enum class OrderPageTitleConfig : Serializable {
    STATUS_ORDER_PAGE_ALL(0, "全部"),//全部
    STATUS_ORDER_PAGE_WAIT_RECEIVING(1, "待接单"),//待接单
    STATUS_ORDER_PAGE_WAIT_RECYCLE(2, "待回收"),//待回收
    STATUS_ORDER_PAGE_COMPLETED(3, "已完成"), //已完成
    STATUS_ORDER_PAGE_EXCEPTION(4, "已取消");//取消
    var status: Int = 0
    var tabTitle: String = ""

    constructor(status: Int, title: String) {
        this.status = status
        this.tabTitle = title
    }

    companion object {

        fun getAllOrderStatus(): Array<OrderPageTitleConfig> {
            return values()
        }

        /**
         * Scans the entries linearly and returns the first whose status matches. For example, 3
         * gives STATUS_ORDER_PAGE_COMPLETED, and 5 or any other unlisted code gives null. This
         * overload takes an Int, so it does not clash with the generated valueOf(String).
         */
        fun valueOf(status: Int): OrderPageTitleConfig? {
            for (statusConfig in getAllOrderStatus()) {
                if (statusConfig.status == status) {
                    return statusConfig
                }
            }
            return null
        }
    }
}
