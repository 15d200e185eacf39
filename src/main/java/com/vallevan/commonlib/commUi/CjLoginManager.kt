/*
 * Wraps a phone-number one-tap login through JGLoginBuilder and JVerificationInterface.
 * toLoginActivity first requests the PHONE permission group. When the permission is granted, it
 * builds the login flow with a listener that passes the token or error code to the caller's
 * lambdas, and a denial reports Denied_Permission. jgPreLogin and quitLogin fill and clear the
 * SDK's pre-login cache. The object's own listener methods only log.
 */
package com.vallevan.commonlib.commUi

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

object CjLoginManager : JGLoginBuilder.OnJGLoginAuthListener {

    fun toLoginActivity(
            context: Context,
            onSuccess: (String?) -> Unit = {},
            onFail: (JGLoginBuilder.JGLoginErrorCode?) -> Unit = {}
    ) {
        // The rationale step always calls again(true), so the permission is asked for again
        // without a separate explanation.
        PermissionUtils.permission(PermissionConstants.PHONE)
                .rationale { activity, shouldRequest ->
                    // 再次请求权限
                    shouldRequest.again(true)
                }
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        //    检测到“READ_PHONE_STATE”权限
                        JGLoginBuilder.with(context)
                                .setOnJGLoginAuthListener(object : JGLoginBuilder.OnJGLoginAuthListener {
                                    override fun onOtherLogin(context: Context?, jgLoginErrorCode: JGLoginBuilder.JGLoginErrorCode?) {
                                            onFail.invoke(jgLoginErrorCode)
                                    }

                                    override fun onSuccess(context: Context?, token: String?) {
                                            onSuccess.invoke(token)
                                    }
                                })
                                .build()
                    }

                    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                        onFail.invoke(JGLoginBuilder.JGLoginErrorCode.Denied_Permission)
                    }
                })
                .request()
    }

    fun jgPreLogin(context: Context?) {
        context ?: return
        // A null context returns at once. The result code and message of the pre-login are only
        // logged and never reach the caller.
        JVerificationInterface.preLogin(context, 5000) { i, content ->
            LogUtils.d("极光", "极光一键登录预取号:[$i] message=$content")
        }
    }

    /**
     * Only logs. Every code, including CLOSE_AUTH_PAGE, ends after the log with no further action.
     */
    override fun onOtherLogin(context: Context?, jgLoginErrorCode: JGLoginBuilder.JGLoginErrorCode?) {
        LogUtils.d("极光", "code:${jgLoginErrorCode?.code}", "errorMessage:${jgLoginErrorCode?.errorDesc}")
        when (jgLoginErrorCode) {

            JGLoginBuilder.JGLoginErrorCode.CLOSE_AUTH_PAGE -> {

            }
            else -> {}
        }
    }

    override fun onSuccess(context: Context?, token: String?) {
        LogUtils.i("onSuccess token:$token")
    }

    /**
     * Clears the pre-login result that jgPreLogin stored in the SDK.
     */
    fun quitLogin() {
        JVerificationInterface.clearPreLoginCache()
    }

}
