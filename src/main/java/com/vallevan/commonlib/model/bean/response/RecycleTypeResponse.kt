/*
 * Recycle category tree node: each entry nests child categories of its own type and a list of
 * weight scopes. Mutable body properties hold selection and calculation state that is set after
 * construction.
 */
package com.vallevan.commonlib.model.bean.response

data class RecycleTypeResponse(
    val bigIcon: String,
    var cashRate: Double,
    val creditCompareCashRate: Double,
    val children: List<RecycleTypeResponse>,
    val id: String,
    val parentId: String,
    val proportion: String,
    val smallIcon: String,
    val sort: Int,
    val status: Int,
    val type: Int,
    val typeDesc: String,
    val typeName: String,
    val typeScopes: List<WeightScopeResponse>
    ){
    /**
     * These properties are declared outside the constructor, so the generated equals, hashCode,
     * toString and copy ignore them, and copy resets them to these defaults.
     */
    var selectCashToCreditRate:Double = 0.0
    var selectWeightScope:String = ""
    var selectGoodsTypeName: String = ""
    var selectGoodsId: String = ""
    var selectGoodsWeightUnit: String = ""
    var selectCashRate:Double = 0.0
    var minIntegralCalculate:Double = 0.0
    var maxIntegralCalculate:Double = 0.0
    var minWeightCountCalculate:Double = 0.0
    var maxWeightCountCalculate:Double = 0.0
    var parentPosition: Int = 0
    var isSelectWeight:Boolean = false
}
