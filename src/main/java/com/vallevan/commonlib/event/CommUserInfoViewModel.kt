/*
 * Keeps the user's session state in observable holders that allow null: login info, login flag,
 * server host, recycle-type list and default address. The init block seeds login data and the host
 * from caches, so the getters below can read values without a prior fetch.
 */
package com.vallevan.commonlib.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.vallevan.baselib.base.viewmodel.BaseUserInfoViewModel
import com.vallevan.baselib.callback.livedata.event.EventLiveData
import com.vallevan.baselib.model.LoginResponse
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.network.HostConfig

open class CommUserInfoViewModel : BaseUserInfoViewModel() {
    /**
     *  用户信息
     */
    var userInfo = UnPeekLiveData.Builder<LoginResponse?>().setAllowNullValue(true).create()

    /**
     * IP地址
     */
    var curIp = EventLiveData<String?>()

    /**
     * 回收物品类型列表
     */
    var recycleTypeConfigList = UnPeekLiveData.Builder<ArrayList<RecycleTypeResponse>?>().setAllowNullValue(true).create()
    //默认地址缓存
    var defaultAddressCache = UnPeekLiveData.Builder<BaseRecycleAddress?>().setAllowNullValue(true).create()

    init {
        userInfo.value = LoginCacheUtil.getLoginInfo()
        isLogin.set(LoginCacheUtil.isLogin())
        curIp.value = IPCacheUtil.getIp()
        // If the cached IP is null or empty, the default host is used instead.
        if (curIp.value.isNullOrEmpty()) {
            curIp.value = HostConfig.getDefaultHost()
        }
    }

    val nickName: String?
        get() = userInfo.value?.nick_name

    val phone: String?
        get() = userInfo.value?.account

    /**
     * The non-null assertion depends on init having set curIp, and it throws if curIp is later set
     * to null.
     */
    val curIpAddress: String
        get() = curIp.value!!



}
