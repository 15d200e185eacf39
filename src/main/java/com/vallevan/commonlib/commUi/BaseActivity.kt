/*
 * Shared activity base that routes loading dialogs to the showLoadingExt and dismissLoadingExt
 * helpers. Subclasses must supply the layout id and view setup, and createObserver does nothing by
 * default. On destroy it hides the soft keyboard if it is showing, and BaseFragment reuses that
 * check through checkKeyboardState.
 */
package com.vallevan.commonlib.commUi

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.vallevan.baselib.base.activity.BaseVmDbActivity
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.commonlib.ext.dismissLoadingExt
import com.vallevan.commonlib.ext.showLoadingExt

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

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

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        checkKeyboardState()
    }

    open fun checkKeyboardState() {
        // The keyboard is hidden only when it is visible.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

}
