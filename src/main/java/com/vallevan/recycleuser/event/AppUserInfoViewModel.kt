/*
 * Adds two nullable user caches, for account integral info and integral rules, to the shared user
 * view model. On construction it fills the inherited default address from CacheUtil.
 */
package com.vallevan.recycleuser.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.vallevan.commonlib.event.CommUserInfoViewModel
import com.vallevan.recycleuser.cache.CacheUtil
import com.vallevan.recycleuser.data.model.bean.response.AccountInfoResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralRuleResponse

class AppUserInfoViewModel : CommUserInfoViewModel() {
    var userIntegralInfoCache = UnPeekLiveData.Builder<AccountInfoResponse>()
        .setAllowNullValue(true)
        .create()

    var integralRuleCache = UnPeekLiveData.Builder<IntegralRuleResponse>()
        .setAllowNullValue(true)
        .create()

    init {
        // Runs once per instance, so later changes to the cached address are not picked up here.
        defaultAddressCache.value = CacheUtil.getDefaultAddress()
    }
}
