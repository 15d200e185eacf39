/*
 * Runs a JVerification one-key login. Calling build() on the Builder constructs the object, and
 * construction immediately starts the flow: it checks whether one-key login is supported, installs
 * a customised auth page, then calls loginAuth. Every outcome goes to the optional
 * OnJGLoginAuthListener. A success delivers the token through onSuccess. An unsupported
 * environment, a closed page, the SMS-login view and any other code arrive through onOtherLogin
 * with a JGLoginErrorCode. Each build() starts a new auth attempt.
 */
package com.vallevan.commonlib.commUi

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.vallevan.commonlib.R
import com.vallevan.commonlib.ext.getColor

class JGLoginBuilder private constructor(builder: Builder) {

    /**
     * The code and errorDesc fields are mutable. Only OTHER_ERROR_CODE is changed at runtime. An
     * enum constant is a single shared instance, so after several failures its fields hold the
     * values of the latest one.
     */
    enum class JGLoginErrorCode(var code: Int = 0, var errorDesc: String? = null) {
        MORE_LOGIN(-1, "更多登录方式"),
        VERIFY_FAIL(-3, "当前环境不支持一键登录"),
        Denied_Permission(-4, "申请权限被拒绝"),
        AUTH_SUCCESS(6000, "授权成功"),
        CLOSE_AUTH_PAGE(6002, "授权页关闭"),
        /**
         * Starts with code 0 and a null errorDesc until the loginAuth callback fills them in.
         */
        OTHER_ERROR_CODE
    }

    companion object {
        /**
         * Entry point. Set the listener on the returned Builder before calling build(), because
         * construction starts the auth at once.
         */
        fun with(context: Context): Builder {
            return Builder(context)
        }
    }

    private val mContext = builder.mContext
    private val mOnJGLoginAuthListener = builder.mOnJGLoginAuthListener

    /**
     * Both fields are copied from the builder before this block runs. A listener set on the
     * builder after build() is never seen.
     */
    init {
        // 发送极光授权
        sendJgLoginAuth()
    }

    /**
     * 一键登錄UI主題
     */
    private fun buildJGLoginUi(): JVerifyUIConfig {
        // Returns a new config with new custom views on each call, so the two configs passed
        // together never share a View, since a View can have only one parent. Clicking the custom
        // "more login" view reports MORE_LOGIN with the context given by the SDK callback, not
        // mContext. The nav back view closes the auth page without a listener call of its own.
        return JVerifyUIConfig.Builder() //设置状态栏
            .setStatusBarColorWithNav(true)
            .setStatusBarDarkMode(true)
            //设置导航栏
            .setNavColor(Color.WHITE)
            .setNavReturnImgPath(mContext.resources.getResourceName(R.drawable.comm_icon_back))
            // logo
            .setLogoImgPath("logo")
            .setLogoWidth(72)
            .setLogoHeight(72)
            // 手机号码栏
            .setNumFieldOffsetY(243)
            .setNumberColor(0xff222328.toInt())
            .setSloganHidden(false)
            .setSloganTextSize(13)
            .setSloganTextColor(0xff666666.toInt())
            // 登录按钮
            .setLogBtnImgPath("login_shape_btn_bg")
            .setLogBtnText("一键登录")
            .setLogBtnOffsetY(328)
            .setLogBtnTextSize(15)
            .setLogBtnWidth(270)
            // 协议
            .setPrivacyState(true)
            .setPrivacyOffsetX(50)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxHidden(true)
            .setPrivacyText("登录即同意 <<", "和", " ", ">>")
            //设置协议名称和颜色
            .setAppPrivacyColor(0xff666666.toInt(), getColor(R.color.appTheme))
            .setPrivacyTextSize(12)
            .setAppPrivacyOne(
                AppUtils.getAppName() + "用户协议",
                "http://www.app.example/recycling-waste/h5/#/userAgreement"
            )
            .setPrivacyNavColor(Color.WHITE)
            .setPrivacyNavReturnBtn(getBackView())
            .setPrivacyNavTitleTextColor(0xff333333.toInt())
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyStatusBarDarkMode(true)
            .setAppPrivacyNavTitle1("")
            .setNeedStartAnim(true)
            .setNeedCloseAnim(true)
            .addNavControlView(getBackView()) { _, _ ->
                JVerificationInterface.dismissLoginAuthActivity()
            }
            .addCustomView(getTipView(), false, null)
            .addCustomView(getMoreLoginView(), true) { context, _ ->
                mOnJGLoginAuthListener?.onOtherLogin(
                    context,
                    JGLoginErrorCode.MORE_LOGIN
                )
            }
            .build()
    }

    /**
     * Each call creates a new ImageView because it is used twice, as the privacy-page return
     * button and as a nav control view. Padding is added only on the left and top, at 12dp.
     */
    private fun getBackView(): ImageView {
        return ImageView(mContext).apply {
            setPadding(
                SizeUtils.dp2px(12F),
                SizeUtils.dp2px(12F),
                0, 0
            )
            setImageResource(R.drawable.comm_icon_back)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getTipView(): View {
        return TextView(mContext).apply {
            textSize = 16F
            setTextColor(0xff291f1a.toInt())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The string has 13 chars. Indices 0–10 ("Hey！ 终于等到你") keep the dark text colour, and
            // 10–13 ("老友~") get the theme colour. Changing the text requires updating both span
            // ranges.
            val spanString = SpannableStringBuilder("Hey！ 终于等到你老友~")
            spanString.setSpan(
                ForegroundColorSpan(0xff291f1a.toInt()),
                0,
                10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.appTheme)),
                10,
                13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spanString
            gravity = Gravity.CENTER
            // With WRAP_CONTENT, aligning to both parent edges stretches the view across the page,
            // so Gravity.CENTER centres the text horizontally. It sits 170dp from the top.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                setMargins(0, SizeUtils.dp2px(170F), 0, 0)
            }
        }
    }

    private fun getMoreLoginView(): View {
        return TextView(mContext).apply {
            text = "短信验证码登录"
            textSize = 15F
            setTextColor(0xff666666.toInt())
            gravity = Gravity.CENTER
            // Uses 10dp padding on all sides, which enlarges the tap target. applyPressedBgDark
            // gives visual feedback while the view is pressed.
            SizeUtils.dp2px(10F).let { setPadding(it, it, it, it) }
            ClickUtils.applyPressedBgDark(this)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                // Placed 370dp from the top, below the login button.
                setMargins(0, SizeUtils.dp2px(370F), 0, 0)
            }
        }
    }

    private fun sendJgLoginAuth() {
        // If the environment is unsupported, the listener gets VERIFY_FAIL and no auth page is
        // configured or shown.
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {
            mOnJGLoginAuthListener?.onOtherLogin(mContext, JGLoginErrorCode.VERIFY_FAIL)
            return
        }
        // 设置授权页面主题UI
        JVerificationInterface.setCustomUIWithConfig(buildJGLoginUi(), buildJGLoginUi())
        // 开始授权
        JVerificationInterface.loginAuth(mContext, false, { code, content, operator ->
            LogUtils.d("极光一键登录授权回调", "code:$code", "token:$content", "operator:$operator")
            // 6006 时重新预取号
            if (code == 6006) {
                // For code 6006 a fresh pre-login is requested. The code still falls through to
                // the else branch and is reported as OTHER_ERROR_CODE.
                CjLoginManager.jgPreLogin(mContext)
            }
            // content is the token on success. For other codes it is passed on as the error
            // description.
            if (code == JGLoginErrorCode.AUTH_SUCCESS.code) {
                mOnJGLoginAuthListener?.onSuccess(mContext, content)
            } else if (
                code == JGLoginErrorCode.CLOSE_AUTH_PAGE.code
            ) {
                mOnJGLoginAuthListener?.onOtherLogin(mContext, JGLoginErrorCode.CLOSE_AUTH_PAGE)
            } else {
                // Example: code 6001 with message "x" arrives as OTHER_ERROR_CODE with code 6001
                // and errorDesc "x".
                mOnJGLoginAuthListener?.onOtherLogin(
                    mContext,
                    JGLoginErrorCode.OTHER_ERROR_CODE.apply {
                        this.code = code
                        this.errorDesc = content
                    }
                )
            }
            // 关闭授权页: with autoFinish false the page stays open until the result is in.
            JVerificationInterface.dismissLoginAuthActivity(true) { code, desc ->
                LogUtils.d("极光一键登录登录授权页回调", "code:$code", "desc:$desc")
            }
        }, object : AuthPageEventListener() {
            // Auth-page events are only logged and never reach the listener.
            override fun onEvent(code: Int, message: String) {
                LogUtils.d("极光一键登录授权页事件回调", "code:$code", "message:$message")
            }
        })
    }

    /**
     * The context argument may be the SDK's auth-page context (for the custom view click) or the
     * builder's context (for all other calls).
     */
    interface OnJGLoginAuthListener {
        fun onSuccess(context: Context?, token: String?)
        fun onOtherLogin(context: Context?, jgLoginErrorCode: JGLoginErrorCode?)
    }

    /**
     * Only carries the context and the listener. It has no other settings.
     */
    class Builder(val mContext: Context) {

        var mOnJGLoginAuthListener: OnJGLoginAuthListener? = null

        fun setOnJGLoginAuthListener(onJGLoginAuthListener: OnJGLoginAuthListener?): Builder {
            this.mOnJGLoginAuthListener = onJGLoginAuthListener
            return this
        }

        /**
         * Construction triggers sendJgLoginAuth, so this call starts the login flow.
         */
        fun build() = JGLoginBuilder(this)
    }

}
