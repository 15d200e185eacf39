/*
 * Exposes one lazily created instance, built under a lock on first access.
 */
package com.vallevan.recycleuser.data.repository.local

//本地数据仓库
class LocalDataManger {
    companion object {
        //本地数据仓库 单例
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }
}
