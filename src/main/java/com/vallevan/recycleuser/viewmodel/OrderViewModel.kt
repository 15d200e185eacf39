/*
 * Holds the state for the order screens: it loads the order-state categories, pages through the
 * order list for one category, cancels an order and fetches a phone number for an order. Results
 * go into LiveData holders, except the phone lookup, which hands its result to callbacks. The list
 * query shares the pageNo counter across calls: a refresh resets it and only a successful load
 * advances it.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.network.AppException
import com.vallevan.baselib.network.callback.ListDataUiState
import com.vallevan.baselib.state.ResultState
import com.vallevan.recycleuser.data.model.bean.request.CancelOrderRequest
import com.vallevan.recycleuser.data.model.bean.response.OrderResponse
import com.vallevan.recycleuser.data.model.bean.response.OrderStateResponse
import com.vallevan.recycleuser.network.apiService

class OrderViewModel : BaseViewModel() {

    /**
     * This is the next page to request, and it is one counter for every category, so a call for
     * another category with isRefresh false continues from the previous category's page.
     */
    var pageNo: Int = 1
    var orderIntegral = StringObservableField()
    /**
     * This holds optional free text that is appended to the chosen cancel reason.
     */
    var inputCancelOrderSeasonContent = StringObservableField()

    var orderListState: MutableLiveData<ListDataUiState<OrderResponse>> = MutableLiveData()
    var cancelOrderState: MutableLiveData<ResultState<Any>> = MutableLiveData()

    var orderStateResult: MutableLiveData<ResultState<List<OrderStateResponse>>> = MutableLiveData()
    fun queryOrderState(){
        request({apiService.queryOrderState()},orderStateResult)
    }

    //请求OrderList
    fun queryOrderListRequest(isRefresh: Boolean, orderState: OrderStateResponse) {
        if (isRefresh)
            pageNo = 1
        request({
            apiService.queryOrderList(orderState.category,pageNo)
        }, {
            // For example, a refresh loads page 1 and then sets pageNo to 2 for the next load-more
            // call.
            pageNo++
            orderListState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.records
            )
        }, {
            // A failure leaves pageNo unchanged, so the next call retries the same page, and it
            // posts an empty list with the error message.
            orderListState.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    //请求取消订单
    fun cancelOrderRequest(orderId: String, reason: String) {
        request({
            // If extra text was typed, the reason is sent as "reason,text", e.g. "too late" plus
            // "moved" becomes "too late,moved"; otherwise the reason is sent alone.
            val request = CancelOrderRequest(
                orderId,
                if (inputCancelOrderSeasonContent.get().isNotEmpty()) "$reason,${inputCancelOrderSeasonContent.get()}" else reason
            )
            apiService.cancelOrder(request)
        }, cancelOrderState, true)
    }


    //获取配送人员手机号
    fun getReceiverOrderPhoneRequest(
        orderId: String,
        success: (Any) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The error callback defaults to doing nothing, so a failure is ignored unless the caller
        // passes a handler.
        request({
            apiService.getReceiverOrderPhone(orderId)
        }, success, error, true)
    }
}
