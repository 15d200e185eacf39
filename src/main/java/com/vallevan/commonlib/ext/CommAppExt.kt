/*
 * Extension helpers that gate navigation on login state, record or clear the login, restart into
 * the main activity and build MaterialDialog prompts. Login state lives in two places:
 * LoginCacheUtil and the view model returned by CommApplication.instance.bindAppViewModel().
 * loginSuccess writes the cache and then the view model, and quitLogin clears both. jumpByLogin
 * reads isLogin to choose between running the caller's action and navigating to the login
 * destination. The start-notice dialog finds its clickable agreement titles by searching its own
 * text, and it stores the user's agreement before running the caller's action.
 */
package com.vallevan.commonlib.ext

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.baselib.model.LoginResponse
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.databinding.DialogStartNoticeBinding
import com.vallevan.commonlib.event.CommUserInfoViewModel
import com.vallevan.commonlib.utils.SettingUtil

/**
 * 已登录则执行action，未登录则跳转到登录页
 */
fun NavController.jumpByLogin(action: (navController: NavController) -> Unit) {
    // The action runs with this same controller, and only while the observable isLogin holds true.
    if (CommApplication.instance.bindAppViewModel().isLogin.get()) {
        action.invoke(this)
    } else {
        navigateAction(R.id.action_to_loginFragment)
    }
}

/**
 * The extension and this plain function both compile to static methods taking (NavController,
 * Function1), so the JVM name keeps them from clashing.
 */
@JvmName("jumpByLoginWith")
fun jumpByLogin(nav: NavController, action: (navController: NavController) -> Unit) = nav.jumpByLogin(action)

fun Fragment.loginSuccess(loginResponse: LoginResponse) {
    // The cache is written first. userInfo and isLogin are updated only when the app view model is
    // a CommUserInfoViewModel; otherwise only the cache holds the login.
    LoginCacheUtil.setLoginInfo(loginResponse = loginResponse)
    val appViewModel = CommApplication.instance.bindAppViewModel()
    if (appViewModel is CommUserInfoViewModel) {
        appViewModel.userInfo.value = loginResponse
        appViewModel.isLogin.set(true)
    }
}

/**
 * 跳转到主页
 */
fun AppCompatActivity.toMainActivity() {
    // The target class is the package name plus ".ui.activity.MainActivity", so the main activity
    // must sit at that path under the application package.
    startActivity(
        Intent()
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setClassName(AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.ui.activity.MainActivity")
    )
    finish()
    // This is called after startActivity and finish so that the fade applies to this switch
    // instead of the default animation.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

}

fun Fragment.toMainActivity() {
    startActivity(
        Intent()
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setClassName(AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.ui.activity.MainActivity")
    )
    // requireActivity throws if the fragment is no longer attached.
    requireActivity().finish()
    requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

}

/**
 * 退出登陆回调，跳转到登录页面
 */
fun Fragment.quitLogin(event: (() -> Unit)? = {}) {
    // When already on the login destination, nothing is cleared and event is not invoked.
    if (nav().currentDestination?.id != R.id.loginFragment) {
        val appViewModel = CommApplication.instance.bindAppViewModel()
        if (appViewModel is CommUserInfoViewModel) {
            appViewModel.userInfo.value = null
            appViewModel.isLogin.set(false)
        }
        LoginCacheUtil.clearLoginInfo()
        // isLogin was just set false (for a CommUserInfoViewModel), so this navigates to login.
        // The empty action runs only if isLogin is still true.
        nav().jumpByLogin {
        }
        // event may be passed as null, in which case it is skipped. By default it is an empty
        // lambda.
        event?.invoke()
    }
}

/**
 * 开始页提示
 */
fun AppCompatActivity.showStartNoticeDialog(
    userAgreement: (View) -> Unit = {},
    privacyAgreementAction: (View) -> Unit = {},
    positiveAction: () -> Unit = {}
): MaterialDialog {
    val dialog = MaterialDialog(this)
        .cancelable(false)
    dialog.customView(R.layout.dialog_start_notice, null, false, true, false, true)
    dialog.show()
    // If the custom view has no binding, none of the text, spans or click handlers are set, but
    // the shown dialog is still returned.
    DataBindingUtil.bind<DialogStartNoticeBinding>(dialog.getCustomView())?.run {
        tvCommContent.setText(
            """
            请您务必审慎阅读、充分理解“服务协议和隐私政策”各条款，包括但不限于：为保障您正常使用我们的服务，我们会收集您的设备标识、网络状态及记录、系统日志等信息。您可以在“设置-用户须知”中查看、变更、删除个人信息并管理你的授权。
            您可阅读《用户协议》和《用户隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。
        """.trimIndent()
        )
        // Every span offset comes from indexOf on the literal titles, so any rewording must keep
        // 《用户协议》 and 《用户隐私协议》 exactly as written.
        val spannableString = SpannableString(tvCommContent.text)
        // Dark text runs from index 0 up to the opening bracket of 《用户协议》.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_333333)),
            0,
            tvCommContent.text.indexOf("《用户协议》"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The end offset is the start plus 6, which is the length of 《用户协议》 including both
        // brackets. The title is drawn in the theme colour without underline.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                userAgreement.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.appTheme)
            }
        }, tvCommContent.text.indexOf("《用户协议》"), tvCommContent.text.indexOf("《用户协议》") + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The end offset is the start plus 8, which is the length of 《用户隐私协议》 including brackets.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyAgreementAction.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.appTheme)
            }
        }, tvCommContent.text.indexOf("《用户隐私协议》"), tvCommContent.text.indexOf("《用户隐私协议》") + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Dark text resumes just after the privacy title and ends at the fixed offset 160, not at
        // the text length.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_333333)),
            tvCommContent.text.indexOf("《用户隐私协议》") + 8,
            160,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Cancelling records nothing and sends the task to the background rather than finishing
        // the activity. Global debouncing also ignores rapid repeat taps.
        ClickUtils.applyGlobalDebouncing(tvCommCancel) {
            dialog.dismiss()
            moveTaskToBack(true)
        }
        ClickUtils.applyGlobalDebouncing(tvCommSubmit) {
            // Agreement is persisted before the dialog closes and the caller's action runs.
            LoginCacheUtil.setIsAgreement(true)
            dialog.dismiss()
            positiveAction.invoke()
        }
        // A ClickableSpan's onClick fires only when the TextView uses a link movement method.
        tvCommContent.movementMethod = LinkMovementMethod.getInstance()
        tvCommContent.text = spannableString
    }
    return dialog
}

/**
 * 扩展MaterialDialog 基础提示弹窗（Activity）
 */
fun AppCompatActivity.showMessage(
    isAutoDismiss: Boolean = true,
    isCancelable: Boolean = true,
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}

) {
    // The lifecycle owner ties the dialog to this activity. The title is always set here, even
    // when empty.
    MaterialDialog(this)
        .cancelable(isCancelable)
        .lifecycleOwner(this)
        .title(text = title)
        .message(text = message)
        .positiveButton(text = positiveButtonText) {
            positiveAction.invoke()
            // With isAutoDismiss false, the dialog stays open after the callback, and the caller
            // must close it.
            if (isAutoDismiss) {
                it.dismiss()
            }
        }
        //如果有取消按钮就显示 没有不显示
        .apply {
            // The default empty text means no negative button is added.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(text = negativeButtonText) {
                    negativeAction.invoke()
                    if (isAutoDismiss) {
                        it.dismiss()
                    }
                }
            }
        }
        .apply {
            // Both buttons take the colour from SettingUtil, whether or not a negative button was
            // added.
            getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(this@showMessage))
            getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(this@showMessage))
        }
        .show()
}

/**
 * 扩展MaterialDialog 基础提示弹窗 -- Fragment
 */
fun Fragment.showMessage(
    message: String,
    isAutoDismiss: Boolean = true,
    cancelable: Boolean = true,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}

) {
    // When the fragment has no activity, nothing is shown. The view lifecycle owner is only
    // available once the fragment's view exists.
    activity?.let { activity ->
        MaterialDialog(activity).cancelable(cancelable)
            .lifecycleOwner(viewLifecycleOwner)
            .apply {
                // Unlike the activity version, an empty title leaves the dialog without a title.
                if (title.isNotEmpty()) {
                    title(text = title)
                }
            }
            .message(text = message)
            .positiveButton(text = positiveButtonText) {
                positiveAction.invoke()
                if (isAutoDismiss) {
                    it.dismiss()
                }
            }
            //如果有取消按钮就显示 没有不显示
            .apply {
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(text = negativeButtonText) {
                        negativeAction.invoke()
                        if (isAutoDismiss) {
                            it.dismiss()
                        }
                    }
                }
            }
            .apply {
                getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(activity))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(activity))
            }
            .show()
    }
}

/**
 * 扩展MaterialDialog 基础提示弹窗 -- Fragment，返回显示的弹窗
 */
fun Fragment.showMessage(
    message: String,
    cancelable: Boolean = true,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}

): MaterialDialog? {
    // Returns null when the fragment is detached; otherwise it returns the dialog already shown,
    // so the caller can dismiss it later.
    return activity?.let {
        MaterialDialog(it).cancelable(cancelable)
            .lifecycleOwner(viewLifecycleOwner)
            .apply {
                if (title.isNotEmpty()) {
                    title(text = title)
                }
            }
            .message(text = message)
            .positiveButton(text = positiveButtonText) {
                // This variant does not call dismiss itself after the positive action.
                positiveAction.invoke()
            }
            //如果有取消按钮就显示 没有不显示
            .apply {
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(text = negativeButtonText) {
                        negativeAction.invoke()
                        // The negative button always dismisses after its action, with no
                        // auto-dismiss switch.
                        dismiss()
                    }
                }
            }
            .apply {
                getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(it))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(it))
            }
            .apply { show() }
    }
}
