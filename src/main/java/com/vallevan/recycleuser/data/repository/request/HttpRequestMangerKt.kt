@file:JvmName("HttpRequestMangerKt")

package com.vallevan.recycleuser.data.repository.request

import kotlin.LazyThreadSafetyMode

/**
 * Created on first access, under a lock so concurrent first reads get the same single instance.
 */
val HttpRequestCoroutine : HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }
