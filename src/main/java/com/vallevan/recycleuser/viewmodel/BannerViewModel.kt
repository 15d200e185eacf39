/*
 * Loads banners through the base request helper with explicit success and failure callbacks, so
 * the list is filtered before it reaches bannerResult. Failures go to the same holder, and banner
 * clicks are reported without exposing any result.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.network.AppException
import com.vallevan.baselib.state.ResultState
import com.vallevan.baselib.state.paresException
import com.vallevan.baselib.state.paresResult
import com.vallevan.recycleuser.data.model.bean.request.ClickBannerRequest
import com.vallevan.recycleuser.data.model.bean.response.BannerResponse
import com.vallevan.recycleuser.network.apiService

class BannerViewModel : BaseViewModel() {
    /** 0. 获取banner */
    var bannerResult: MutableLiveData<ResultState<ArrayList<BannerResponse>>> = MutableLiveData()

    fun queryBanner() {
        request({ apiService.queryBanner() }, {
            // Copies only the banners whose isShowBanner is true into a new list. For example,
            // three returned with one hidden publishes two, and an all-hidden response publishes
            // an empty list rather than an error.
            val list: ArrayList<BannerResponse> = ArrayList()
            it.forEach { bannerResponse ->
                if (bannerResponse.isShowBanner){
                    list.add(bannerResponse)
                }
            }
            paresResult(bannerResult, list)
        }, { it: AppException ->
            paresException(bannerResult, it)
        })
    }

    fun clickBanner(bannerId: String) {
        // Both callbacks are empty, so the click report's success or failure never reaches any
        // LiveData.
        request({ apiService.clickBanner(ClickBannerRequest(bannerId)) }, {
            // do nothing
        }, {
            // do nothing
        })
    }
}
