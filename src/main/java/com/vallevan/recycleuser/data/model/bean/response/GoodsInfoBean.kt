/*
 * Holds one recycled item's type name, weight, credit and money.
 */
package com.vallevan.recycleuser.data.model.bean.response

/**
 * Only money has a default (0), so callers must pass the other three.
 */
data class GoodsInfoBean(
    var credit: Double,
    var recyclingTypeName: String,
    var weight: Double,
    val money: Int = 0
)
