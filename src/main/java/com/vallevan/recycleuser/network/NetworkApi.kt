/*
 * Builds ApiService through one lazily created NetworkApi, whose OkHttp client adds
 * UserHeadInterceptor after the base configuration.
 */
package com.vallevan.recycleuser.network

import com.vallevan.commonlib.network.NetworkConfigApi
import com.vallevan.recycleuser.appViewModel
import okhttp3.OkHttpClient

class NetworkApi : NetworkConfigApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return super.setHttpClientBuilder(builder).addInterceptor(UserHeadInterceptor())
    }
}

/**
 * Reads appViewModel.curIpAddress only on first access, so later address changes do not reach this
 * instance.
 */
val apiService : ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi.INSTANCE.getApi(ApiService::class.java, appViewModel.curIpAddress) }
