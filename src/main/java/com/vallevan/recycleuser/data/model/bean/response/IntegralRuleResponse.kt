/*
 * Carries a Double proportion alongside its rule description text, both read-only.
 */
package com.vallevan.recycleuser.data.model.bean.response

data class IntegralRuleResponse(
    val proportion: Double,
    val ruleDesc: String
)
