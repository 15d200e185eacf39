/*
 * Sends this device's JPush registration ID to the backend. The ID is read, logged, then posted
 * through the user or staff endpoint, chosen by CommApplication.instance.isUserApp(). Either
 * outcome only writes a log line, and nothing is returned to the caller.
 */
package com.vallevan.commonlib.viewmodel

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.network.CommApiService

class PushViewModel : BaseViewModel() {
    fun updatePushTokenRequest(context: Context, apiService: CommApiService) {
        val devicesToken = JPushInterface.getRegistrationID(context)
        logi("PushMessageReceiver", "devicesToken:$devicesToken")
        // The two branches differ only in the API method called and the log text, so a new role
        // needs its own branch here.
        if (CommApplication.instance.isUserApp()) {
            request(
                request = { apiService.updatePushTokenUser(devicesToken) },
                onSuccess = {
                    logi("PushMessageReceiver", "用户端 token更新成功")
                },
                onFail = {
                    logi("PushMessageReceiver", "用户端 token更新失败")
                }
            )
        } else {
            request(
                request = { apiService.updatePushTokenStaff(devicesToken) },
                onSuccess = {
                    logi("PushMessageReceiver", "员工端 token更新成功")
                },
                onFail = {
                    logi("PushMessageReceiver", "员工端 token更新失败")
                }
            )
        }
    }
}
