package com.vallevan.baselib.base.viewmodel

import com.vallevan.baselib.callback.databind.BooleanObservableField

/**
 * App-wide user state.
 */
open class BaseUserInfoViewModel : BaseViewModel() {

    /** 是否已经登录 */
    val isLogin = BooleanObservableField()
}
