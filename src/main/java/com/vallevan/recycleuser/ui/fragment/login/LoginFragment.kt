/*
 * Drives the phone login screen: requesting an SMS code, logging in with it, a one-tap login path,
 * and switching the server address. initView binds the view model and click handlers and creates
 * the countdown helper. createObserver then reacts to captchaResult and loginResult. A successful
 * code request starts the countdown and stores the returned key, which login() requires, so a code
 * must be requested before SMS login passes validation. On login success the user is published to
 * the shared app and event view models, the push token is refreshed, and the screen navigates up.
 */
package com.vallevan.recycleuser.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.RegexUtils
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.CjLoginManager
import com.vallevan.commonlib.commUi.JGLoginBuilder
import com.vallevan.commonlib.commUi.adapter.SettingAdapter
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.utils.CountDownButtonHelper
import com.vallevan.commonlib.viewmodel.PushViewModel
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.databinding.FragmentLoginBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.viewmodel.LoginViewModel

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {

    internal val mPushViewModel: PushViewModel by viewModels()

    private val commProxyClick: CommProxyClick by lazy {
        CommProxyClick()
    }

    lateinit var mCountDownHelper: CountDownButtonHelper

    override fun layoutId(): Int = R.layout.fragment_login

    override fun isStatusBarLightMode(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.loginClick = LoginProxyClick()

        // The lateinit helper is created here because the captcha success branch and onDestroyView
        // both use it and would throw if it were still unset.
        mCountDownHelper = CountDownButtonHelper(mDatabind.tvGetVerifyCode, 60)
        // Mirrors which input has focus into the view model's observable fields.
        mDatabind.etPhoneNumber.setOnFocusChangeListener { view, hasFocus ->
            mViewModel.isFocusInputPhoneField.set(hasFocus)
        }
        mDatabind.etVerifyCode.setOnFocusChangeListener { view, hasFocus ->
            mViewModel.isFocusInputSmsCodeField.set(hasFocus)
        }
    }

    override fun createObserver() {
        mViewModel.captchaResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { info ->
                mCountDownHelper.start()
                // Without this stored key, login() always stops at the input_sms_error_hint
                // warning.
                mViewModel.smsKey.set(info.key)
            }, { error ->
                showErrorToastShort(error)
            })
        })
        mViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { userInfo ->
                eventViewModel.loginSuccessEvent.value = userInfo
                appViewModel.userInfo.value = userInfo
                appViewModel.isLogin.set(true)
                // requireContext throws if the fragment is detached, so this relies on the result
                // arriving while the view is alive.
                mPushViewModel.updatePushTokenRequest(requireContext(), apiService)
                //登录成功销毁一键登录授权页面
                if (mViewModel.isFastLogin) {
                    // The one-tap path leaves its authorization page open over this screen, so it
                    // is closed before navigating up.
                    JVerificationInterface.dismissLoginAuthActivity()
                }
                nav().navigateUp()
            }, { error ->
                showErrorToastShort(error)
            })
        })
    }

    override fun onDestroyView() {
        // Releases the countdown before the view is torn down.
        mCountDownHelper.recycle()
        super.onDestroyView()
    }

    inner class LoginProxyClick {

        fun captcha() {
            // The empty check runs first, so blank input gets the empty hint rather than the
            // format hint.
            if (mViewModel.phone.get().isEmpty()) {
                showWarningToastShort(getString(R.string.input_phone_empty_hint))
            } else if (!RegexUtils.isMobileExact(mViewModel.phone.get())) {
                showWarningToastShort(getString(R.string.input_phone_error_hint))
            } else {
                mViewModel.captcha()
            }
        }

        fun login() {
            // Branches are checked top to bottom and only the first failing rule is shown. For
            // example, a valid phone and a typed code with no code requested stops at the smsKey
            // branch, and the agreement is never checked.
            when {
                mViewModel.phone.get().isEmpty() -> {
                    showWarningToastShort(getString(R.string.input_phone_empty_hint))
                }
                !RegexUtils.isMobileExact(mViewModel.phone.get()) -> {
                    showWarningToastShort(getString(R.string.input_phone_error_hint))
                }
                mViewModel.smsCode.get().isEmpty() -> {
                    showWarningToastShort(getString(R.string.input_phone_sms_hint))
                }
                mViewModel.smsKey.get().isEmpty() -> {
                    showWarningToastShort(getString(R.string.input_sms_error_hint))
                }
                // The agreement check comes last, so it only shows once every field is valid.
                !mViewModel.isSelectAgreement.get() -> {
                    showWarningToastShort("请阅读并同意${resources.getString(R.string.user_agreement_title)}")
                }
                else -> {
                    mViewModel.login()
                }
            }
        }

        //调用一键登录
        fun fastLogin() {
            //展示loading
            mViewModel.loadingChange.showDialog.postValue("检测当前环境...")
            // Both callbacks dismiss the loading dialog posted above. On success the callback
            // value goes to the view model's login overload.
            CjLoginManager.toLoginActivity(requireContext(), onSuccess = {
                //取消loading
                mViewModel.loadingChange.dismissDialog.postValue(false)
                //请求接口，登录服务端
                mViewModel.login(it)
            }, onFail = {
                //取消loading
                mViewModel.loadingChange.dismissDialog.postValue(false)
                when (it) {
                    JGLoginBuilder.JGLoginErrorCode.VERIFY_FAIL -> {
                        // The !! throws if this error arrives without a description.
                        showErrorToastShort(it.errorDesc!!)
                    }
                    JGLoginBuilder.JGLoginErrorCode.Denied_Permission -> {
                        showErrorToastShort("申请权限被拒绝无法使用该功能")
                    }
                    JGLoginBuilder.JGLoginErrorCode.OTHER_ERROR_CODE -> {
                        showErrorToastShort("Error:" + it.errorDesc)

                    }
                    else -> {}
                }
            })
        }

        fun changeIp() {
            // The selection acts only when the adapter is a SettingAdapter. It stores the picked
            // entry's title and value in the view model and publishes the value to
            // appViewModel.curIp.
            commProxyClick.changeIp(this@LoginFragment, appViewModel.curIpAddress) { adapter, _, position ->
                (adapter as? SettingAdapter)?.let {
                    val bean = it.data[position]
                    mViewModel.setCurIpField(bean.title, bean.value)
                    appViewModel.curIp.value = bean.value
                }
            }
        }

    }
}
