package com.vallevan.recycleuser.data.model.bean.response

/**
 * credit is a Double, so fractional point amounts are possible; sourceType selects the source
 * category.
 */
data class IntegralInfoResponse(
    var createTime: String,
    var credit: Double,
    var id: String,
    var sourceType: Int,//0:连续签到 1：积分扣减 2:回收 3：推广下级 4：交易 5：积分兑换 6：充值 7：回收佣金
    var sourceTypeName: String
)
