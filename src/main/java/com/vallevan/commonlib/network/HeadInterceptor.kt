/*
 * Provides an OkHttp interceptor that copies each request and adds headers before passing it on.
 * It sends a JSON content type, a tenant id, device info as the User-Agent, and a clientType
 * picked by app kind. It adds a bearer token whenever the subclass's getUserInfo returns a user,
 * and Basic client credentials for every URL that does not end in ".apk".
 */
package com.vallevan.commonlib.network

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.vallevan.baselib.model.LoginResponse
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.model.DevicesInfo

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 自定义请求头拦截器.
 */
abstract class HeadInterceptor : Interceptor {

    //设备信息
    private val devicesInfoJson = GsonUtils.toJson(DevicesInfo())

    /**
     * 获取用户信息
     */
    abstract fun getUserInfo(): LoginResponse?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the original request. addHeader appends rather than replaces, so a
        // header the request already carries is sent twice.
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")
        builder.addHeader("Tenant-Id", "000000")
        // The device JSON is serialized once, when the interceptor is constructed, so every
        // request sends the same snapshot.
        builder.addHeader("User-Agent", devicesInfoJson)
        if (CommApplication.instance.isUserApp()) {
            // User app sends "10" and every other app sends "30".
            builder.addHeader("clientType", "10")
        } else {
            builder.addHeader("clientType", "30")
        }
        // Called on every request, so a login or logout takes effect on the next call.
        val userInfo = getUserInfo()
        if (userInfo != null) {
            builder.addHeader("Yunst-Auth", "bearer " + userInfo.access_token)
        }
        //请求地址，下载apk时不加客户端鉴权头
        val dataUrl: String =
            chain.request().url().url().toString()
        // Checks the full URL string including any query, so "file.apk?v=2" does not match and
        // still gets the Authorization header.
        if (!dataUrl.endsWith(".apk")) {
            builder.addHeader(
                "Authorization",
                "Basic " + EncodeUtils.base64Encode2String(
                    "CLIENT_ID:CLIENT_SECRET".toByteArray()
                )
            )
        }
        return chain.proceed(builder.build())
    }

}
