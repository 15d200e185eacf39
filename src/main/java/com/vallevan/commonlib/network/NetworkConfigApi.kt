/*
 * Supplies the concrete OkHttp and Retrofit settings for BaseNetworkApi through its two builder
 * hooks. These cover a disk cache, persistent cookies, cache and logging interceptors, 30-second
 * timeouts and a Gson converter. Subclasses inherit all of it.
 */
package com.vallevan.commonlib.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.vallevan.baselib.base.appContext
import com.vallevan.baselib.network.BaseNetworkApi
import com.vallevan.baselib.network.interceptor.CacheInterceptor
import com.vallevan.baselib.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求基类
 */
abstract class NetworkConfigApi : BaseNetworkApi() {

    /**
     * Lazy, so the jar is built on first use and then shared by every client this instance
     * configures. Cookies are stored in SharedPreferences, so they survive restarts.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache is limited to 10 * 1024 * 1024 = 10,485,760 bytes and lives under a named
        // directory in the app cache dir.
        builder.cache(Cache(File(appContext.cacheDir, "kek_recycle_cache"), 10 * 1024 * 1024))
        builder.cookieJar(cookieJar)
        //公共拦截器
        builder.addInterceptor(CacheInterceptor())
        // Application interceptors run in the order they are added, so CacheInterceptor sees each
        // request before LogInterceptor does.
        builder.addInterceptor(LogInterceptor())

        //超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)//30s 连接超时
        builder.readTimeout(30, TimeUnit.SECONDS)//30s 读取超时
        builder.writeTimeout(30, TimeUnit.SECONDS)//30s 写入超时
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson = GsonBuilder()
            .create()
        // A default Gson with no custom adapters, so JSON field names must match the bean property
        // names.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }


}
