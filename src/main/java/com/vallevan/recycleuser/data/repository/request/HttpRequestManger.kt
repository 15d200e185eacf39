/*
 * Exposes one shared HttpRequestManger instance, created on first access under a lock.
 */
package com.vallevan.recycleuser.data.repository.request

import kotlin.LazyThreadSafetyMode

class HttpRequestManger
{

}

val HttpRequestCoroutine : HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }
