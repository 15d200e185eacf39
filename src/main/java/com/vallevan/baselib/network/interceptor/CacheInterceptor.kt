/*
 * When NetworkUtils reports no connection, the request is rewritten to be answered from the HTTP
 * cache only; otherwise it passes on unchanged.
 */
package com.vallevan.baselib.network.interceptor

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network, answers come from the HTTP cache.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected()) {
            // With FORCE_CACHE and nothing cached, OkHttp answers 504 instead of using the
            // network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
