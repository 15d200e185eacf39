/*
 * Request body for adding a payout account; accountType defaults to 1, meaning bank.
 */
package com.vallevan.recycleuser.data.model.bean.request

class AddBankRequest {
    /**
     * 银行账号（卡号、微信号、支付宝账号）
     */
    var account: String = ""

    /**
     * 账号类型1.银行2.微信3.支付宝
     */
    var accountType: Int = 1

    /**
     * 银行id
     */
    var bankId: String = ""

    /**
     * 开户名
     */
    var name: String = ""
}
