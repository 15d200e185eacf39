package com.vallevan.baselib.base.viewmodel

import com.vallevan.baselib.callback.livedata.event.EventLiveData
import com.vallevan.baselib.model.LoginResponse

/**
 * App-wide events about the session.
 */
open class BaseEventViewModel : BaseViewModel() {

    /** 登录成功 */
    val loginSuccessEvent = EventLiveData<LoginResponse>()

    /** 退出登录，值为原因（"quitLoginSuccess" 或 "loginInvalid"） */
    val quitLoginSuccessEvent = EventLiveData<String>()
}
