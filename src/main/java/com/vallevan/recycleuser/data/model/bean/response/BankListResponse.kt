package com.vallevan.recycleuser.data.model.bean.response

/**
 * Des:银行列表单个bean
 */
data class BankListResponse(
    val allb: String = "",
    val bankCode: String = "",
    val bankName: String = "",
    val createDept: Int = 0,
    val createTime: String = "",
    val createUser: Int = 0,
    val icon: String = "",
    val background: String = "",
    val id: String = "",
    val isDeleted: Int = 0,
    val status: Int = 0,
    val updateTime: String = "",
    val updateUser: Int = 0
)
