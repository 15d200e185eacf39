/*
 * Data class with two nullable string ids; equality compares both.
 */
package com.vallevan.commonlib.model.bean.request

data class Item(
    var typeId: String? = null,//种类编号
    var typeScopeId: String? = null//服务范围编号
)
