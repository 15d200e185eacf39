/*
 * Request body that cancels an order by ID with a reason.
 */
package com.vallevan.recycleuser.data.model.bean.request

class CancelOrderRequest {
    /**
     * 取消原因
     */
    lateinit var reason: String

    /**
     * 订单ID
     */
    lateinit var orderId: String

    /**
     * Both fields are lateinit, so reading one before assignment throws.
     */
    constructor()

    constructor(orderId: String, reason: String) {
        this.orderId = orderId
        this.reason = reason
    }
}
