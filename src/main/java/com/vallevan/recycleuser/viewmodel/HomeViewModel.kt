/*
 * Holds home-screen state for data binding: three recycle-type entries, a location text and a
 * refresh LiveData. It also fetches the service phone number through the shared request helper.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.recycleuser.network.apiService

class HomeViewModel : BaseViewModel() {
    //高等旧货
    var goods1: ObservableField<RecycleTypeResponse> = ObservableField()
    //中等旧货
    var goods2: ObservableField<RecycleTypeResponse> = ObservableField()
    //低等旧货
    var goods3: ObservableField<RecycleTypeResponse> = ObservableField()
    //定位
    var locationAddressField = StringObservableField()
    val refreshLiveData = MutableLiveData<String>()

    /**
     * Shows errorDesc when it is non-null; only null falls back to the fixed tap-to-retry text.
     */
    fun setDefaultLocation(errorDesc: String?) {
        if (errorDesc != null) {
            locationAddressField.set(errorDesc)
        } else {
            locationAddressField.set("定位失败,点击重试...")
        }
    }

    /**
     * Hands the phone string to success only when the call succeeds; a failure shows an error
     * toast and skips the callback.
     */
    fun getServicePhone(success: (String) -> Unit) {
        request({ apiService.getServicePhone() }, {
            success(it)
        }, {
            showErrorToastShort(it)
        }, true)
    }
}
