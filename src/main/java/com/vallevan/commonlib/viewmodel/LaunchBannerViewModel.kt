/*
 * Backs a launch banner screen by loading banner data into bannerResult, reporting a click count
 * for a config id, and running a countdown that ticks once a second. The countdown runs in
 * viewModelScope, so it ends when the ViewModel is cleared, and callers get its Job to cancel it
 * sooner.
 */
package com.vallevan.commonlib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.ext.util.logi
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.model.bean.response.LaunchBannerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LaunchBannerViewModel : BaseViewModel() {

    /**
     * Handed to request as the target for the launchBanner call's ResultState.
     */
    val bannerResult = MutableLiveData<ResultState<ArrayList<LaunchBannerResponse>>>()

    val startLoadBannerLiveData by lazy { MutableLiveData<Int>() }

    //可监听的字符串变量
    val timerValueFiled by lazy { StringObservableField() }

    fun getLaunchBannerRequest(){
        request(
            { CommApplication.instance.bindApiService().launchBanner() },
            bannerResult
        )
    }

    fun clickLaunchCountRequest(configId:String){
        // Both callbacks are empty, so the click count result and any failure are ignored.
        request(
            { CommApplication.instance.bindApiService().clickLaunchCount(configId) },
            { },
            { }
        )
    }

    /**
     * Example: countTime 3 and endTime 1 give startAction "3s" at once, then collectAction gets
     * "3s", "2s", "1s" a second apart. If countTime is below endTime, nothing is emitted and
     * completionAction runs at once.
     */
    fun startTimer(
        endTime: Int = 1,
        countTime: Int, startAction: ((String) -> Unit)? = null,
        collectAction: ((String) -> Unit)? = null,
        completionAction: (() -> Unit)? = null
    ): Job {
        return viewModelScope.launch {

            // 创建一个每秒发射一次剩余秒数的 Flow，从 countTime 到 endTime
            val flow = flow {
                // 从 countTime 开始倒数
                for (i in countTime downTo endTime) {
                    // The delay comes before the emit, so the first tick waits a full second.
                    delay(1000) // 每秒发射一次
                    emit("${i}s")
                }
            }.flowOn(Dispatchers.Main) // 上游在主线程上执行
                .onStart { // 在 Flow 开始时执行
                    logi("倒计时开始")
                    startAction?.invoke("${countTime}s")
                }
                .onCompletion { cause -> // 在 Flow 完成时执行
                    logi("倒计时结束")
                    // Only a countdown that ran to its end calls completionAction; cancelling the
                    // returned Job stops it.
                    if (cause == null) completionAction?.invoke()
                }
            // 收集数字并处理
            flow.collect { s ->
                logi("倒计时:$s")
                collectAction?.invoke(s)
            }
        }
    }
}
