/*
 * ViewModel for the scrap-recycling order screen: it holds bindable text for contact details,
 * remark and visit time, builds a PlaceOrderRequest, and sends API calls through the base request
 * helper. Results reach observers through LiveData fields or, for second-level types, a
 * caller-supplied callback. Order creation and visit-time changes each pick a customer or staff
 * endpoint from the app type, but each pair writes to one shared LiveData.
 */
package com.vallevan.commonlib.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.BooleanObservableField
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.model.bean.request.AmendTimeRequest
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.request.PlaceOrderRequest
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse

/**
 *   des：废品回收模块
 */
class RecycleViewModel : BaseViewModel() {

    //是否存在积分 或 积分次数
    var integralScopeCount = StringObservableField()

    //联系信息
    var linkInfo = StringObservableField()

    //联系地址
    var linkAddress = StringObservableField()

    //订单备注
    var remark = StringObservableField()

    //输入长度
    var curRemarkLength = StringObservableField()

    //上门时间
    var doorTime = StringObservableField()

    var selectTime = ObservableField<SelectTimeBean>()

    //创建订单请求参数
    var placeOrderRequest = PlaceOrderRequest()

    //废品类型结果
    var recycleTypeResult: MutableLiveData<ResultState<ArrayList<RecycleTypeResponse>>> =
        MutableLiveData()

    //废品子类型结果
    var subRecycleTypeResult: MutableLiveData<ResultState<ArrayList<RecycleTypeResponse>>> =
        MutableLiveData()

    //创建订单结果
    var createOrderResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    //是否点击下单按钮
    var isClickOrderField = BooleanObservableField()

    //修改上门时间结果
    var modifyTimeResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * Sets the starting state: the order button flag is true, the points count is the text "0",
     * and the contact fields show their placeholder text.
     */
    init {
        isClickOrderField.set(true)
        integralScopeCount.set("0")
        setDefaultAddressText()
        // Starts with an empty item list, so items can be added to placeOrderRequest before an
        // order is sent.
        placeOrderRequest.items = ArrayList()
        // Computed once from the remark value at construction; nothing in this class updates it
        // later.
        curRemarkLength.set(remark.get().length.toString())
    }

    fun setDefaultAddressText() {
        linkInfo.set("联系信息")
        linkAddress.set("点击填写联系信息")
    }

    /**
     * 更新地址
     */
    fun updateAddress(recycleAddressListResponse: BaseRecycleAddress) {
        // Puts four spaces between user and phone; area and street are joined with no separator,
        // so area "A" and street "B" give "AB".
        linkInfo.set(recycleAddressListResponse.linkUser + "    " + recycleAddressListResponse.linkPhone)
        linkAddress.set(recycleAddressListResponse.area + recycleAddressListResponse.street)

    }

    /**
     * 请求废品二级类型结果
     */
    fun querySecondRecycleTypeRequest(parentId: String, onSuccess: (ArrayList<RecycleTypeResponse>)->Unit){
        // Unlike queryRecycleTypeRequest, success goes to the caller's onSuccess lambda instead of
        // a LiveData, and an error message is shown as a short toast.
        request(
            { CommApplication.instance.bindApiService().queryRecycleType(parentId) },
            onSuccess,
            { errorMsg ->
                showErrorToastShort(errorMsg)
            },
            true
        )
    }

    /**
     * 请求废品类型结果
     */
    fun queryRecycleTypeRequest(isShowDialog: Boolean = true, parentId: String = "") {
        // An empty parentId fetches top-level types into recycleTypeResult and honours
        // isShowDialog. Any other value fetches child types into subRecycleTypeResult and always
        // passes true, ignoring isShowDialog.
        if (parentId.isEmpty()) {
            request(
                { CommApplication.instance.bindApiService().queryRecycleType() },
                recycleTypeResult,
                isShowDialog

            )
        } else {
            request(
                { CommApplication.instance.bindApiService().queryRecycleType(parentId) },
                subRecycleTypeResult,
                true
            )
        }
    }

    //创建订单
    fun createOrderRequest() {
        // An empty remark leaves any earlier placeOrderRequest.remark in place rather than
        // clearing it.
        if (remark.get().isNotEmpty()) {
            placeOrderRequest.remark = remark.get()
        }

        // Both branches post to createOrderResult, so observers cannot tell which endpoint was
        // used.
        if (CommApplication.instance.isUserApp()) {
            request(
                { CommApplication.instance.bindApiService().createOrder(placeOrderRequest) },
                createOrderResult,
                true
            )
        } else {
            request(
                { CommApplication.instance.bindApiService().createOrderStaff(placeOrderRequest) },
                createOrderResult,
                true
            )
        }

    }

    /**
     * 修改上门时间请求
     */
    fun modifyTime(amendTimeRequest: AmendTimeRequest) {

        // Same app-type split as createOrderRequest; both branches post to modifyTimeResult.
        if (CommApplication.instance.isUserApp()) {
            request(
                { CommApplication.instance.bindApiService().modifyTime(amendTimeRequest) },
                modifyTimeResult,
                true
            )
        } else {
            request(
                { CommApplication.instance.bindApiService().modifyTimeStaff(amendTimeRequest) },
                modifyTimeResult,
                true
            )
        }


    }
}
