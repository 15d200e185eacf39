/*
 * Immutable withdrawal request naming the account and the points amount, as text.
 */
package com.vallevan.recycleuser.data.model.bean.request

data class WithdrawRequest(
    /**
     * 账户ID
     */
    val accountId: String,

    /**
     * 提现积分
     */
    val amount: String
)
