/*
 * Receives JPush callbacks and turns opened or arriving notifications into events for the app,
 * while most other callbacks only log. When a notification is opened, the app is launched if it is
 * not running or not in the foreground. The raw extras string is then handed to pushMessageEvent
 * on the app's event view model. When a notification arrives, the same string is handed over only
 * if it parses as JSON with a non-blank deviceCode and staffId. Neither path dispatches unless
 * BaseApp.instance.bindEventViewModel() returns a CommEventViewModel.
 */
package com.vallevan.commonlib.push

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.StringUtils
import com.vallevan.baselib.base.BaseApp
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.event.CommEventViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * @desc :极光推送接收者
 */
class PushMessageReceiver @JvmOverloads constructor(): JPushMessageReceiver() {
    companion object {
        const val TAG="PushMessageReceiver"
    }
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        logi(TAG,"[onMessage] $customMessage")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        val pkgName = AppUtils.getAppPackageName()
        val isRunning = AppUtils.isAppRunning(pkgName)
        val isForeground = AppUtils.isAppForeground()
        logi(TAG,
            "进程:" + ProcessUtils.getCurrentProcessName(),
            "包名:" + pkgName,
            "是否正在运行:" + isRunning,
            "是否处于前台:" + isForeground,
            "[onNotifyMessageOpened] $message"
        )
        // Either condition triggers a launch, so a process that is running but in the background
        // is brought forward, as is one that is not running.
        if (!isRunning||!isForeground) {
           AppUtils.launchApp(pkgName)
        }
        //点击推送消息后分发推送内容
        if(BaseApp.instance.bindEventViewModel() is CommEventViewModel) {
            // Notifications without extras dispatch nothing, though the launch above still
            // happens.
            if (message.notificationExtras.isNotEmpty()) {
                (BaseApp.instance.bindEventViewModel() as CommEventViewModel)
                    .pushMessageEvent.value = message.notificationExtras
            }
        }
    }
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        logi(TAG,"[onNotifyMessageArrived] $message")
        // The extras are parsed as JSON; extras that are not JSON carry no device and are ignored.
        val jsonObject= try { JSONObject(message.notificationExtras) } catch (e: JSONException) { return }
        // optString yields an empty string for a missing key, so absent fields fail the blank
        // check below just as blank ones do.
        val deviceCode = jsonObject.optString("deviceCode")
        val staffId = jsonObject.optString("staffId")
        //没有绑定设备
        if(StringUtils.isTrimEmpty(deviceCode)||StringUtils.isTrimEmpty(staffId))
            // Whitespace-only values count as blank, so such a notification is logged but not
            // dispatched.
            return
        //通知栏消息到达时直接分发推送内容
        if(BaseApp.instance.bindEventViewModel() is CommEventViewModel) {
            // The untouched extras string is posted rather than the parsed object, so observers
            // get the same form as from onNotifyMessageOpened.
            if (message.notificationExtras.isNotEmpty()) {
                (BaseApp.instance.bindEventViewModel() as CommEventViewModel)
                    .pushMessageEvent.postValue(message.notificationExtras)
            }
        }
    }
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        logi(TAG,"[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        logi(TAG,"[onRegister] $registrationId")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        logi(TAG,"[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        logi(TAG,"[onCommandResult] $cmdMessage")
    }
}
