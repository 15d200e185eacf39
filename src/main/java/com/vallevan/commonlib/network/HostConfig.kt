/*
 * Lists the backend environments, each pairing a display label with a base URL. The companion
 * returns the release URL as the default, maps a URL back to its label, and switches
 * RetrofitUrlManager's global domain at runtime so later requests go to the chosen host.
 */
package com.vallevan.commonlib.network

import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * Host 地址 工具
 */
enum class HostConfig(
    var hostExplain: String,//解释url
    var ipAddress: String//真是url地址
) {

    //生产环境
    RELEASE_HOST(
        "生产环境", "https://www.recycle-app.example/recycle/"
    ),

    //开发环境
    DEVELOP_HOST_1(
        "开发环境", "http://test.recycle-app.example/recycle/"
    ),

    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {
        /**
         * 获取默认的 域名
         */
        fun getDefaultHost(): String {
            return RELEASE_HOST.ipAddress
        }

        /**
         * 通过host获取当前的环境名称
         */
        fun getHostName(ipAddress: String): String {
            for (item in HostConfig.values()) {
                if (ipAddress == item.ipAddress) {
                    return item.hostExplain
                }
            }
            // An unknown URL yields an empty label rather than null.
            return ""
        }

        //切换环境
        fun changeHost(hostUrl: String) {
            val retrofitUrlManager = RetrofitUrlManager.getInstance()
            val commAppViewModel = CommApplication.instance.commAppViewModel//获取app的ViewModel
            val liveData = commAppViewModel?.curIp//当前环境地址
            val value = liveData?.value
            if (commAppViewModel != null && liveData != null && value != null && value.contains("/recycle/")) {//看看原来的环境是不是要求包含/recycle/
                retrofitUrlManager.setGlobalDomain(hostUrl.replace("/recycle/", ""))
            } else {
                retrofitUrlManager.setGlobalDomain(hostUrl)
            }
            // Logs the resulting global domain, the advanced-mode flag and the base URL, so the
            // effect of the switch can be checked.
            logi(
                "当前全局Url:${retrofitUrlManager.globalDomain?.url()}",
                "是否开启高级模式:${retrofitUrlManager.isAdvancedModel}",
                "baseUrl:${retrofitUrlManager.baseUrl?.url()}"
            )
        }
    }

}
