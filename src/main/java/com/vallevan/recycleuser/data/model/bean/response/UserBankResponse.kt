/*
 * Holds a user's account record with optional bank details and status flags. Through
 * MultiItemEntity, a multi-type list adapter picks each row's layout from itemType, which has no
 * default.
 */
package com.vallevan.recycleuser.data.model.bean.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UserBankResponse(
    var account: String = "",
    val accountType: Int = 1,//账户类型
    val bankId: String = "",
    val bankInfo: BankListResponse?,
    val clientId: String = "",
    val createTime: String = "",
    val id: String = "",
    val isChecked: Boolean = false,//是否选中
    val isDeleted: Int = 0,//是否删除
    val name: String = "",
    val status: Int = 1,//状态
    val updateTime: String = "",
    override var itemType: Int
) : MultiItemEntity
