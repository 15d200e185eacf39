/*
 * Sets up a data-bound activity in a fixed order: the layout is bound and set as content first,
 * then the view model is fetched by the BaseViewModel class found in the subclass's type
 * arguments, then the subclass builds its views and observers, and last the view model's loading
 * requests are tied to showLoading and dismissLoading.
 */
package com.vallevan.baselib.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.getVmClazz

/**
 * Activity base: its view model comes from the VM type argument, its content from the
 * data-binding layout layoutId().
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData read in binding expressions update the views while this activity is
        // active.
        mDatabind.lifecycleOwner = this
        // getVmClazz throws when no BaseViewModel type argument is found; the provider keeps one
        // instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observeInActivity(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }
    }
}
