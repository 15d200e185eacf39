/*
 * Hands the inherited header interceptor the current login from appViewModel.userInfo, which may
 * be null.
 */
package com.vallevan.recycleuser.network

import com.vallevan.baselib.model.LoginResponse
import com.vallevan.commonlib.network.HeadInterceptor
import com.vallevan.recycleuser.appViewModel

class UserHeadInterceptor : HeadInterceptor() {

    override fun getUserInfo(): LoginResponse? {
        return appViewModel.userInfo.value
    }
}
