/*
 * Lists the feedback categories, each pairing a numeric type code with a label.
 */
package com.vallevan.recycleuser.data.model

enum class FeedbackType(var type: Int, var typeDesc: String) {

    TYPE_ZX(1, "咨询"),
    TYPE_BY(2, "表扬"),
    TYPE_TX(3, "投诉"),
    TYPE_QZ(4, "求助"),
    TYPE_JY(5, "建议"),
    TYPE_JC(6, "纠错");
}
