package com.vallevan.commonlib.commUi.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.commonlib.R
import com.vallevan.commonlib.callback.OnCanBackCallback
import com.vallevan.commonlib.commUi.BaseActivity
import com.vallevan.commonlib.commUi.fragment.web.WebViewFragment
import com.vallevan.commonlib.databinding.ActivityWebviewBinding
import com.vallevan.commonlib.ext.toMainActivity

/**
 * 独立的网页页面，承载 WebViewFragment；extras keyTitle、keyUrl、keyIsBannerInto 原样作为它的参数
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {

    override fun layoutId() = R.layout.activity_webview

    override fun initView(savedInstanceState: Bundle?) {
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment gets the activity's extras as its arguments, so both read the same
            // keys.
            supportFragmentManager.beginTransaction()
                .add(R.id.flWebContainer, WebViewFragment().apply { arguments = intent.extras })
                .commit()
        }
        // This activity is the owner, so the callback is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The page goes back in its own history first.
                val fragment = supportFragmentManager.findFragmentById(R.id.flWebContainer)
                // A fragment that does not implement OnCanBackCallback never stops the press here.
                if (fragment is OnCanBackCallback && !fragment.isCanBack()) {
                    return
                }
                // Opened from the launch banner: no page lies below, so go on to the main page.
                if (intent.getBooleanExtra(WebViewFragment.KEY_IS_BANNER_INTO, false)) {
                    toMainActivity()
                } else {
                    // While this callback is enabled the default back handling does not run, so
                    // the activity must finish itself.
                    finish()
                }
            }
        })
    }
}
