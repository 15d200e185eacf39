package com.vallevan.recycleuser.data.model.bean.response

import unnamed.NumberUtils

/**
 * Des:账户余额
 */
class AccountInfoResponse {
    var creditBalance = 0.0//账户余额
    /**
     * Held in fen as an Int; read the yuan value through getCreditYuan.
     */
    var creditRmb = 0//分
    var totalCredit = 0.0//历史总回收金额
    var recycledCount:String = "0"

    // creditRmb 换算成元
    fun getCreditYuan():Double = NumberUtils.changeF2Y(creditRmb)
}
