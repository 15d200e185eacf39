/*
 * Mutable holder for an order id, booking date and time scope, all empty by default.
 */
package com.vallevan.commonlib.model.bean.request

class AmendTimeRequest {
    var orderId = ""
    var bookingDate = ""
    var timeScope = ""
}
