/*
 * Describes one row of the add-bank-account form: its tag, label, hint and icon, plus the entered
 * text and the chosen bank.
 */
package com.vallevan.recycleuser.data.model

import com.vallevan.recycleuser.data.model.bean.response.BankListResponse

data class AddBankInfoBean(
    var tag: Int,
    var title: String = "",
    var hint: String = "",
    var icon: Int = 0,
    var isInput: Boolean = true
) {
    private var bankNumberTypeFlag: Boolean = false

    var content: String = ""

    var selectBank: BankListResponse? = null

    fun isBankNumberType(): Boolean {
        // The row counts as a card-number row either by its tag or by a flag set through
        // setBankNumberType.
        return tag == TAG_BANK_NUMBER || bankNumberTypeFlag
    }

    fun setBankNumberType(b: Boolean) {
        bankNumberTypeFlag = b
    }

    fun getRealBankNumber(): String {
        // Drops spaces from the entered number, so "6222 0210" gives "62220210".
        return if (content.isNotEmpty()) content.replace(" ", "") else ""
    }

    companion object {
        const val TAG_ACCOUNT_NAME = 0
        const val TAG_BANK_NUMBER = 1
        const val TAG_BANK_DEPOSIT = 2
    }
}
