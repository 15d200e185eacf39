package com.vallevan.recycleuser.data.model.bean.response

/**
 * Description: 积分详情
 */
data class IntegralDetailResponse(
    val accountId: String,//账号ID
    val amount: Int,//回收金额
    val expendAccount: String,//支出账号
    val clientId: String,//客户ID
    val createTime: String,//创建时间
    val handleTime: String,//操作时间
    val handleUser: String,//操作人ID
    val id: String,//审核ID
    val isDeleted: Int,//是否删除，0：否，1：是
    val orderCode: String,//订单编号
    val payStatus: Int,
    val recyclingClientPayAccount: UserBankResponse?,
    val remark: String,//备注
    val updateTime: String,//修改时间
)
