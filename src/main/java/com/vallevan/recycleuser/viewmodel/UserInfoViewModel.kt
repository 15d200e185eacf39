/*
 * Copies the app-wide user into bindable phone, nickname and avatar fields and sends nickname
 * changes. When the view model is created it copies the user only if the app reports a login.
 * updateUserInfo also keeps the login cache in step with the user. The nickname request copies the
 * bound field into a reused request object, then posts the result to updateInfoResult.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.data.model.bean.request.UpdateUserInfoRequest
import com.vallevan.recycleuser.network.apiService

/**
 * Desc： 用户中心
 */
class UserInfoViewModel : UploadImageViewModel() {

    var phone = StringObservableField()//用户手机号
    var nickName = StringObservableField()//用户昵称
    var avatarUrl = ObservableField<Any?>()//用户头像

    var updateInfoResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var updateUserInfoRequest = UpdateUserInfoRequest()//更新用户信息请求


    /**
     * When logged out, the fields keep their initial values and the login cache is not touched.
     */
    init {
        if (appViewModel.isLogin.get())
            updateUserInfo()
    }

    fun updateUserInfo() {
        appViewModel.userInfo.apply {
            value.let {
                // With no user, the fields are blanked and the cached login is cleared; otherwise
                // the user is stored in the cache.
                if (it == null) {
                    phone.set("")
                    nickName.set("")
                    avatarUrl.set("")
                    LoginCacheUtil.clearLoginInfo()
                } else {
                    phone.set(it.account)
                    nickName.set(it.nick_name)
                    avatarUrl.set(it.avatar)
                    LoginCacheUtil.setLoginInfo(it)
                }
            }
        }
    }

    //请求修改昵称
    fun updateNicknameRequest() {
        // This copy must come before the request so the server gets the currently edited nickname.
        updateUserInfoRequest.nickname = nickName.get()
        request({
            apiService.updateNickName(updateUserInfoRequest)
        },updateInfoResult, true)
    }


}
