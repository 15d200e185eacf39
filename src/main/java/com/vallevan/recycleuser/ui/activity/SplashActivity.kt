/*
 * Splash screen that gates startup on the user agreement, giving BaseSplashActivity the app's API
 * service and opening the main activity when the splash finishes. Every onResume checks the cached
 * agreement flag. If it is unset, the start notice dialog appears; its links open the user and
 * privacy agreements through ProxyClick, and its confirm action loads the banner. Otherwise the
 * banner loads at once.
 */
package com.vallevan.recycleuser.ui.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.vallevan.commonlib.cache.LoginCacheUtil
import com.vallevan.commonlib.commUi.BaseSplashActivity
import com.vallevan.commonlib.ext.showStartNoticeDialog
import com.vallevan.commonlib.ext.toMainActivity
import com.vallevan.commonlib.network.CommApiService
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.network.apiService

class SplashActivity : BaseSplashActivity() {


    private val mProxyClick = ProxyClick()
    override fun bindApiService(): CommApiService {
        return apiService
    }

    override fun onFinishedSplash() {
        toMainActivity()
    }

    override fun onResume() {
        super.onResume()

        /**
         * 1.是否显示《开机须知》
         */
        isShowAgreementDialog()
    }

    private var mStartNoticeDialog: MaterialDialog? = null

    /**
     * 签署用户协议
     */
    private fun isShowAgreementDialog() {
        if (!LoginCacheUtil.isAgreement()) {
            showDialog()
        } else {
            loadBanner()
        }
    }

    private fun showDialog() {
        // Built once and reused, so returning from an agreement page only re-shows it if hidden
        // instead of stacking a second dialog.
        if (mStartNoticeDialog == null) {
            mStartNoticeDialog = showStartNoticeDialog(
                {
                    mProxyClick.toUserAgreement(it)
                }, {
                    mProxyClick.toPrivacyAgreement(it)
                },
                {
                    loadBanner()
                }
            )
        } else if (!mStartNoticeDialog!!.isShowing) {
            mStartNoticeDialog!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so a showing dialog does not outlive the activity's window.
        if (null != mStartNoticeDialog && mStartNoticeDialog!!.isShowing) {
            mStartNoticeDialog!!.dismiss()
        }
    }
}
