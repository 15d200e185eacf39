/*
 * Holds the login screen's state: phone number, SMS code, SMS key, focus flags and agreement flag
 * as observable fields, plus LiveData for the captcha and login request results. captcha() and the
 * phone branch of login() read the field values at call time, so the fields must be filled first.
 * login() chooses fast login when it gets a non-empty token. It records that choice in
 * isFastLogin, so observers of loginResult can tell which path produced the result.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.BooleanObservableField
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.model.LoginResponse
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.model.bean.response.CaptchaResponse
import com.vallevan.commonlib.network.HostConfig
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.network.apiService

class LoginViewModel : BaseViewModel() {
    // 快速登录
    var isFastLogin = false;

    // 手机号输入框
    var phone = StringObservableField()//手机号输入框
    var isFocusInputPhoneField = BooleanObservableField()//手机号输入框是否处于聚焦状态

    // 验证码输入框
    var smsCode = StringObservableField()//短信验证码输入框
    var isFocusInputSmsCodeField =
        BooleanObservableField()//验证码框是否处于聚焦状态

    // 其它
    var smsKey = StringObservableField() //短信验证码标识
    var isSelectAgreement =
        BooleanObservableField()//用户是否勾选同意隐私协议和注册及隐私政策

    //通过网络ip和主机地址获取当前环境标识
    var curIpField = StringObservableField()//当前网络连接环境标识

    // 网络请求result
    var captchaResult = MutableLiveData<ResultState<CaptchaResponse>>() // 获取验证码
    var loginResult = MutableLiveData<ResultState<LoginResponse>>() // 登录

    init {
        val curIpAddress = appViewModel.curIpAddress
        // Runs at construction, so curIpField is filled from the app-wide address before any view
        // binds to it.
        setCurIpField(HostConfig.getHostName(curIpAddress), curIpAddress)
    }

    /**
     * 设置当前环境标识
     */
    fun setCurIpField(hostExplain: String, ipAddress: String) {
        // The host name and the address are joined with an underscore after the fixed label.
        curIpField.set("当前环境(点击可切换):$hostExplain" + "_" + ipAddress)
    }

    fun checkLoginRequest() {
        request({ apiService.checkToken() }, {}, {
            // Only the error callback acts. A positive errCode shows the warning toast and posts
            // loginInvalid on the shared event model; success and other error codes do nothing.
            if (it.errCode > 0) {
                "登录信息已失效,请重新登录".showWarningToastShort()
                eventViewModel.quitLoginSuccessEvent.value = "loginInvalid"
            }
        });
    }

    fun captcha() {
        request({ apiService.captcha(phone.get()) }, captchaResult, true)
    }

    fun login(token: String? = null) {
        // A null or empty token falls through to the phone and SMS code login.
        if (token != null && token.isNotEmpty()) {
            //一键登录
            isFastLogin = true;
            request(
                { apiService.fastLogin(token) },
                loginResult,
                true,
                "登录中..."
            )
        } else {
            isFastLogin = false;
            request(
                { apiService.login(phone.get(), smsKey.get(), smsCode.get()) },
                loginResult,
                true,
                "登录中..."
            )
        }
    }

}
