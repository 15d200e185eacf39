/*
 * Times each call across the rest of the chain and logs its method, URL, status and elapsed time
 * at debug level.
 */
package com.vallevan.baselib.network.interceptor.logging

import com.vallevan.baselib.ext.util.logd
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with its answer's status and time.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds divided by 1000000 give whole milliseconds; for example, 12400000 ns is
        // logged as 12ms.
        logd("${request.method()} ${request.url()} -> ${response.code()} (${(System.nanoTime() - start) / 1000000}ms)")
        return response
    }
}
