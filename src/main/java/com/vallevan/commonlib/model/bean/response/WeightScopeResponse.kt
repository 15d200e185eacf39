/*
 * Describes one min-to-max weight range for a recycling type, with mutable UI selection state.
 */
package com.vallevan.commonlib.model.bean.response

//区间对象
class WeightScopeResponse(
    val id: String,
    val max: Double,
    val memo: String,
    val min: Double,
    val recyclingTypeId: String,
    val unit: String
) {
    var parentPosition = 0
    var isSelectWeight: Boolean = false//默认没有选中
}
