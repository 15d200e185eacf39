/*
 * Hosts an AgentWeb WebView for a URL taken from the fragment arguments. initView reads the
 * arguments, builds AgentWeb with a CommWebViewClient and starts loading, then registers
 * AndroidInterface for page scripts. The bridge's login check compares the client's current
 * pageUrl against mUrl. createObserver reacts to bridge events and, for one fixed URL, reloads
 * after login. The back paths walk WebView history first, then leave the screen; lifecycle calls
 * are forwarded to AgentWeb.
 */
package com.vallevan.commonlib.commUi.fragment.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.nav
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.callback.OnCanBackCallback
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.commonlib.databinding.FragmentWebviewBinding
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.commonlib.ext.toMainActivity

class WebViewFragment : BaseFragment<BaseViewModel, FragmentWebviewBinding>(), OnCanBackCallback {

    companion object {
        const val KEY_TITLE = "keyTitle"
        const val KEY_URL = "keyUrl"
        const val KEY_IS_SHOW_TITLE_BAR = "keyIsShowTitleBar"
        /**
         * Only read by back(): when true inside WebViewActivity, leaving the last page opens the
         * main activity before finishing.
         */
        const val KEY_IS_BANNER_INTO = "keyIsBannerInto";//是否是从banner界面进来的
    }

    private val mProxyClick by lazy { CommProxyClick() }

    private var mAgentWeb: AgentWeb? = null
    /**
     * Created with the fragment, so the bridge lambda and AgentWeb share this one instance and its
     * pageUrl.
     */
    private val mWebViewClient = CommWebViewClient()
    /**
     * Stays "" if no URL argument is given; then go("") runs and the bridge's host comparison is
     * made against a null host.
     */
    private var mUrl = ""
    private var mIsBannerInto = false

    override fun layoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            it.getString(KEY_TITLE)?.let { title -> mDatabind.titlebar.setTitle(title) }
            it.getString(KEY_URL)?.let { url -> mUrl = url }
            val isShowTitleBar = it.getBoolean(KEY_IS_SHOW_TITLE_BAR, true)
            mDatabind.titlebar.visibility = if (isShowTitleBar) View.VISIBLE else View.GONE
            mIsBannerInto = it.getBoolean(KEY_IS_BANNER_INTO, false)
        }
        // go(mUrl) starts the load here, and the bridge object is added just after.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
            mDatabind.llContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        ).useDefaultIndicator(-1, 2)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格校验
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(mUrl)
        //添加js支持
        mAgentWeb?.let { agentWeb ->
            agentWeb.jsInterfaceHolder?.addJavaObject("android", AndroidInterface({
                // Login data goes only to the page this screen opened, loaded over https.
                val page = Uri.parse(mWebViewClient.pageUrl ?: "")
                page.scheme == "https" && page.host == Uri.parse(mUrl).host
            }) { action ->
                mProxyClick.toDestinationPage(nav(), action)
            })
        }
        mDatabind.titlebar.setLeftClickListener {
            back()
        }
    }

    /**
     * Only an exact match of this one URL turns light status bar mode off; every other URL keeps
     * the base behavior.
     */
    override fun isStatusBarLightMode() = if (!StringUtils.isEmpty(mUrl) && mUrl == "https://www.points-mall.example/recycling-shop/h5/#/packageMemberIntegral/pages/integralIndex/integralIndex") {
        false
    } else {
        super.isStatusBarLightMode()
    }

    override fun createObserver() {
        super.createObserver()
        //js调用安卓控制标题栏显示与隐藏
        (CommApplication.instance.bindEventViewModel() as CommEventViewModel).jsCallAndroidTitleBarControlEvent.observeInFragment(
            this, { shouldBeVisible ->
                val view = mDatabind.titlebar

                // If the bar already matches the request, nothing happens, so repeated posts of
                // the same value start no animation.
                val isVisible = view.visibility == View.VISIBLE

                if (isVisible != shouldBeVisible) {
                    val newAlpha = if (shouldBeVisible) 1f else 0f
                    // Alpha fades over 250 ms, and visibility flips only in onAnimationEnd, after
                    // the fade.
                    view.animate().alpha(newAlpha).setDuration(250).setListener(object :
                        AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
                        }
                    })
                }
            },
        )
        // mUrl is read when this runs, so only a screen opened on this exact URL reloads its page
        // after a login success.
        if (mUrl == "https://www.points-mall.example/recycling-shop/h5/#/packageMemberIntegral/pages/integralIndex/integralIndex") {
            CommApplication.instance.bindEventViewModel().loginSuccessEvent.observeInFragment(
                this, {
                    mAgentWeb?.webCreator?.webView?.reload()
                },
            )
        }
    }

    private fun back() {
        // Without a WebView, back() does nothing at all.
        mAgentWeb?.webCreator?.webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                if (activity is WebViewActivity) {
                    if (mIsBannerInto) {
                        // The main activity is opened before finish, so a screen entered from a
                        // banner returns to the main screen instead of closing to nothing.
                        toMainActivity()
                    }
                    activity?.finish()
                } else {
                    // Outside WebViewActivity, the fragment sits in a navigation graph and pops
                    // itself.
                    nav().navigateUp()
                }
            }
        }
    }

    /**
     * Returns false after using the press to step back in WebView history; true means there is no
     * history left and the caller may handle back itself.
     */
    override fun isCanBack(): Boolean {
        mAgentWeb?.webCreator?.webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return false
            }
        }
        return true
    }

    override fun onPause() {
        // Pause the WebView through AgentWeb before the fragment's own pause runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // WebView resources are released through AgentWeb before the base fragment's teardown.
        mAgentWeb?.webLifeCycle?.onDestroy()
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

}
