/*
 * A serializable name and integer category pair for one order state.
 */
package com.vallevan.recycleuser.data.model.bean.response

import java.io.Serializable

data class OrderStateResponse(
    val name: String,
    val category: Int
) : Serializable
