/*
 * Persists the currently chosen recycle address in shared preferences as JSON under a single key,
 * with an empty string meaning no address.
 */
package com.vallevan.recycleuser.cache

import com.blankj.utilcode.util.GsonUtils
import com.vallevan.commonlib.cache.BaseCacheUtil
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress

class CacheUtil : LoginCacheUtil() {

    companion object {

        /**
         * 当前选择的回收地址
         */
        private const val KEY_DEFAULT_ADDRESS_INFO = "keyDefaultAddressInfo"

        fun saveDefaultAddress(address: BaseRecycleAddress?) {
            // A null address is written as an empty string rather than removing the key, and
            // getDefaultAddress maps that empty string back to null.
            BaseCacheUtil.spInstance.put(KEY_DEFAULT_ADDRESS_INFO, address.run { if (this == null) "" else GsonUtils.toJson(this) })
        }

        fun getDefaultAddress(): BaseRecycleAddress? {
            val addressJson = BaseCacheUtil.spInstance.getString(KEY_DEFAULT_ADDRESS_INFO)
            return addressJson.run { if (isEmpty()) null else GsonUtils.fromJson(this, BaseRecycleAddress::class.java) }
        }

    }


}
