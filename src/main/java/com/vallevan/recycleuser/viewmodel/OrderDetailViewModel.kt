/*
 * Loads one order's details and posts the result state to orderDetailResult. It picks between two
 * endpoints by whether the given status config counts as a finished state.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.state.ResultState
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.data.model.bean.response.OrderResponse
import com.vallevan.recycleuser.network.apiService

class OrderDetailViewModel : BaseViewModel() {

    var orderDetailResult = MutableLiveData<ResultState<OrderResponse>>()

    fun queryOrderDetail(orderId: String, orderStateConfig: OrderStatusConfig) {
        request(
            {
                // The check runs inside the request lambda, using the config passed to this call.
                if (orderStateConfig.isFinishOrderState()) {
                    apiService.queryOrderDetailWithFinishState(orderId)
                } else {
                    apiService.queryOrderDetail(orderId)
                }
            }, orderDetailResult, false
        )
    }
}
