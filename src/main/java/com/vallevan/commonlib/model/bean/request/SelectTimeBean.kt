/*
 * Open, serializable holder that adds an order id and nullable booking date and time scope to the
 * address fields.
 */
package com.vallevan.commonlib.model.bean.request

import java.io.Serializable

open class SelectTimeBean(
    var orderId: String = "",
    var bookingDate: String? = null,
    var bookingTimeScope: String? = null,
) : BaseRecycleAddress(), Serializable
