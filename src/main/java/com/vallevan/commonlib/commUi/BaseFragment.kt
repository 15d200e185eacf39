/*
 * Fragment base matching BaseActivity: it shows loading through the same helpers and gives empty
 * defaults for lazyLoadData, createObserver and initData. It reapplies the status bar light mode
 * when the view is created, on resume and when the fragment becomes visible again. It hides the
 * keyboard on pause and when the fragment is hidden, through the host BaseActivity when there is
 * one.
 */
package com.vallevan.commonlib.commUi

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.vallevan.baselib.base.fragment.BaseVmDbFragment
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.commonlib.ext.dismissLoadingExt
import com.vallevan.commonlib.ext.hideSoftKeyboard
import com.vallevan.commonlib.ext.showLoadingExt

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * 显示加载框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }

    abstract override fun layoutId(): Int

    override fun lazyLoadData() {}

    override fun createObserver() {}

    override fun initData() {}

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onPause() {
        super.onPause()
        checkKeyboardState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses return a view to push below the status bar, and the default null skips this.
        addMarginTopEqualStatusBarHeight()?.let {
            BarUtils.addMarginTopEqualStatusBarHeight(it)
        }
        refreshStatusBarMode()
    }

    override fun onResume() {
        super.onResume()
        refreshStatusBarMode()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatusBarMode()
        } else {
            checkKeyboardState()
        }
    }

    open fun addMarginTopEqualStatusBarHeight(): View? {
        return null
    }

    fun refreshStatusBarMode() {
        activity?.also {
            // The mode is written only when the current window mode differs, so repeated calls
            // from onResume and onHiddenChanged do no extra work.
            if (BarUtils.isStatusBarLightMode(it) != isStatusBarLightMode()) {
                LogUtils.i("refreshStatusBarMode isStatusBarLightMode:${isStatusBarLightMode()}")
                BarUtils.setStatusBarLightMode(it, isStatusBarLightMode())
            }
        }
    }

    /**
     * true 默认值 为深色系，false 为亮色系
     */
    open fun isStatusBarLightMode() = true
    open fun checkKeyboardState() {
        // A null activity fails this check and falls to the else branch, where requireActivity
        // throws if the fragment is detached.
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).checkKeyboardState()
        } else {
            hideSoftKeyboard(requireActivity())
        }
    }

    override fun lazyLoadTime(): Long {
        // Returned to BaseVmDbFragment as its lazy-load time.
        return 300
    }
}
