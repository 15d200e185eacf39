/*
 * Adds an item list, address id and remark to the inherited booking and address fields.
 */
package com.vallevan.commonlib.model.bean.request

class PlaceOrderRequest(
    var items: List<Item>? = null,
    var recyclingAddressId: String = "",
    var remark: String? = null
) : SelectTimeBean()
