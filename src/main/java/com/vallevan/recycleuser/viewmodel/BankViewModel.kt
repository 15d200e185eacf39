/*
 * Exposes bank-card operations as LiveData: each method hands an apiService call to the base
 * request helper along with its own ResultState holder. The two list queries and the add and
 * remove commands each write to a separate holder, so a screen observes the holder that matches
 * the call it starts.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.state.ResultState
import com.vallevan.recycleuser.data.model.bean.request.AddBankRequest
import com.vallevan.recycleuser.data.model.bean.response.BankListResponse
import com.vallevan.recycleuser.data.model.bean.response.UserBankResponse
import com.vallevan.recycleuser.network.apiService

class BankViewModel : BaseViewModel() {
    /** 0. 查询用户银行卡列表 */
    var userBankResult: MutableLiveData<ResultState<ArrayList<UserBankResponse>>> =
        MutableLiveData()

    /** 0. 查询银行列表 */
    var bankListResult: MutableLiveData<ResultState<ArrayList<BankListResponse>>> =
        MutableLiveData()

    /** 0. 添加银行 */
    var addBankResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    var removeBankResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * accountType defaults to 1 when the caller leaves it out, and is passed through to the API
     * unchanged.
     */
    fun queryUserBankList(accountType: Int = 1) {
        request({ apiService.queryUserBankList(accountType) }, userBankResult)
    }

    fun addBankRequest(addBankRequest: AddBankRequest) {
        // Unlike the two list queries, add and remove pass true as the extra request argument.
        request({ apiService.addBank(addBankRequest) }, addBankResult, true)
    }

    fun removeBankRequest(id: String) {
        request({ apiService.removeBank(id) }, removeBankResult, true)
    }

    fun queryBankList() {
        request({ apiService.getBankList() }, bankListResult)
    }
}
