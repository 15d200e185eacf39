/*
 * Exposes the methods that page scripts can call through the WebView bridge.
 * jsCallAndroidReturnLoginInfo returns the current user info as JSON, but only when the host's
 * isTrustedPage check passes. The navigation call passes a fixed action id to skipCallback on the
 * main thread. The two visibility calls post flags to the shared CommEventViewModel, and
 * WebViewFragment observes those flags.
 */
package com.vallevan.commonlib.commUi.fragment.web

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.event.CommEventViewModel

/**
 * Apart from the log tag, the class holds no state: the host supplies both lambdas, one deciding
 * which page may read login data and one turning an action id into navigation.
 */
class AndroidInterface(private val isTrustedPage: () -> Boolean, private val skipCallback: (action: Int) -> Unit) {

    private val TAG = "WebView.AndroidInterface"

    /*
     * 作用：webview返回登录信息给JS
     * */
    @JavascriptInterface
    fun jsCallAndroidReturnLoginInfo(): String {
        arrayOf("jsCallAndroidReturnLoginInfo").logi(TAG)
        // A failed check returns the same empty string as a missing user, so the page cannot tell
        // the two cases apart.
        if (!isTrustedPage()) return ""
        // A null app view model, a null LiveData value or a null user all fall through to "".
        return CommApplication.instance.commAppViewModel?.userInfo?.value?.let { GsonUtils.toJson(it) } ?: ""
    }

    /*
     * 作用：跳转预约回收页面
     * */
    @JavascriptInterface
    fun jsCallAndroidToReservationRecyclePage() {
        arrayOf("jsCallAndroidToReservationRecyclePage").logi(TAG)
        // Pages call in on the WebView's bridge thread; navigation runs on the main thread.
        ThreadUtils.runOnUiThread { skipCallback.invoke(R.id.action_to_reservationRecycleFragment) }
    }

    /*
     * 作用：显示或隐藏标题栏
     * 传参：标题栏隐藏或者显示
     * */
    @JavascriptInterface
    fun jsCallAndroidTitleBarControl(isShowTitleBar: Boolean = true) {
        // WebViewFragment observes this event and fades its title bar; nothing in this file
        // handles the bottom tab event.
        arrayOf("jsCallAndroidTitleBarControl isShowTitleBar:$isShowTitleBar").logi(TAG)
        (CommApplication.instance.bindEventViewModel() as CommEventViewModel).jsCallAndroidTitleBarControlEvent.postValue(
            isShowTitleBar
        )
    }

    /*
     * 作用：显示或隐藏底部tab
     * 传参：底部tab隐藏或者显示
     * */
    @JavascriptInterface
    fun jsCallAndroidBottomTabBarControl(isShowBottomTabBar: Boolean = true) {
        arrayOf("jsCallAndroidBottomTabBarControl isShowBottomTabBar:$isShowBottomTabBar").logi(TAG)
        (CommApplication.instance.bindEventViewModel() as CommEventViewModel).jsCallAndroidBottomTabBarControlEvent.postValue(
            isShowBottomTabBar
        )
    }

}
