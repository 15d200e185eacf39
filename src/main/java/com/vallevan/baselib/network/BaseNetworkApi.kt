/*
 * Builds Retrofit service proxies while leaving the client and Retrofit setup to subclasses.
 * getApi makes a new OkHttpClient and Retrofit on each call. The OkHttp builder is first routed
 * through RetrofitUrlManager and then passed to setHttpClientBuilder. The Retrofit builder already
 * has the base URL and client when setRetrofitBuilder sees it.
 */
package com.vallevan.baselib.network

import com.vallevan.baselib.ext.util.logi
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    /**
     * 通过Retrofit对象创建 ApiService
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        logi("baseUrl:$baseUrl")
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        // The subclass hook runs last, so it can add converters or adapters or override what was
        // set above.
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 抽象方法，用于配置 OkHttpClient
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 抽象方法，用于配置 Retrofit.Builder
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * 获取 OkHttpClient 实例
     */
    private fun getOkHttpClient(): OkHttpClient {
        // Debug mode is switched on for the shared RetrofitUrlManager every time a client is
        // built.
        return setHttpClientBuilder(
            RetrofitUrlManager.getInstance().also { it.setDebug(true) }
                .with(OkHttpClient.Builder())
        ).build()
    }
}
