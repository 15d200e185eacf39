/*
 * Holds one row for a multi-type list adapter; every field is mutable and starts null, empty or at
 * weight recycling until filled.
 */
package com.vallevan.recycleuser.data.model.bean.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallevan.recycleuser.data.config.OrderDetailConfig
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import java.util.ArrayList

class OrderDetailBean : MultiItemEntity {
    /**
     * The adapter library reads this to choose the row layout.
     */
    override var itemType: Int = 0
    var orderResponse: OrderResponse? = null
    var orderStatusConfig: OrderStatusConfig? = null
    var label: String = ""
    var orderDetailConfigList: ArrayList<OrderDetailConfig> = arrayListOf()
    var settleType: Int = 1//1:重量回收，2：计件回收
    var weightCountFormat: String = ""//格式化重量
    var integralCountFormat: String = ""//格式化积分

}
