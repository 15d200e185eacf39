@file:JvmName("NetworkApiKt")

package com.vallevan.recycleuser.network

import com.vallevan.recycleuser.appViewModel

/**
 * Base address is read from appViewModel once on first access; later changes to curIpAddress do
 * not rebuild this service.
 */
val apiService : ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi.INSTANCE.getApi(ApiService::class.java, appViewModel.curIpAddress) }
