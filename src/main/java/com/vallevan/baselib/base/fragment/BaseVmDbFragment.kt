/*
 * Drives a data-bound fragment: onCreateView inflates layoutId() without attaching it, and
 * onViewCreated fetches the view model from the subclass's type arguments, then calls initView,
 * createObserver, the loading-dialog observers and initData in that order. Each onResume checks
 * for the first show of the current view and, if it is one, posts lazyLoadData to a main-thread
 * handler after lazyLoadTime() ms. The delayed run clears isFirst, and onDestroyView drops any run
 * still pending.
 */
package com.vallevan.baselib.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.getVmClazz

/**
 * Fragment base: its view model comes from the VM type argument, its view from the data-binding
 * layout layoutId(); lazyLoadData runs once, lazyLoadTime() ms after the page first shows.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Uses the main looper, so the delayed lazyLoadData runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 是否第一次加载 */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** 懒加载 */
    abstract fun lazyLoadData()

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initData() {}

    /** 延迟加载的时间（毫秒），默认 300 */
    open fun lazyLoadTime(): Long {
        return 300
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again for each new view, so a fragment whose view is recreated runs its lazy load
        // again.
        isFirst = true
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // isFirst is cleared only by the delayed run, so once it has fired, later resumes schedule
        // nothing until a new view resets the flag.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // With the default of 300, lazyLoadData runs 300 ms after the resume, unless
            // onDestroyView removes it first.
            handler.postDelayed({
                lazyLoadData()
                isFirst = false
            }, lazyLoadTime())
        }
    }

    /**
     * The view model's loading requests open and close this screen's loading dialog.
     */
    private fun registerDefUIChange() {
        // observeInFragment uses the view's lifecycle, so these observers go away with the view
        // and the next onViewCreated adds them again.
        mViewModel.loadingChange.showDialog.observeInFragment(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
    }

    override fun onDestroyView() {
        // Removes every pending callback, including a lazy load not yet run, so none fires after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
