/*
 * Shows the signed-in user's profile and points account, with a fixed grid of operation entries
 * below. The entries come from OperationBean.getDatas(), and a tap on one either navigates through
 * ProxyClick or opens a share dialog. The points account is queried on the first lazy load, on
 * pull-to-refresh, after login and on integral-update events. Both the success and the failure
 * callback of that query end a running refresh. Login, logout and app-wide user info changes each
 * call updateUserInfo on the fragment's UserInfoViewModel.
 */
package com.vallevan.recycleuser.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.dialog.ShareDialog
import com.vallevan.commonlib.ext.init
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.config.OperationBean
import com.vallevan.recycleuser.databinding.FragmentMimeBinding
import com.vallevan.recycleuser.ui.adapter.OperationAdapter
import com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment
import com.vallevan.recycleuser.viewmodel.IntegralViewModel
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel

class MimeFragment : BaseFragment<UserInfoViewModel, FragmentMimeBinding>() {
    /**
     * Scoped to this fragment and separate from mViewModel; it is bound into the layout as
     * integralViewmodel, so the points fields come from here.
     */
    private val mIntegralViewModel by viewModels<IntegralViewModel>()
    private val mOperationAdapter = OperationAdapter()
    private val mProxyClick = ProxyClick()
    /**
     * Lazy because requireContext() throws before the fragment is attached; the dialog is built on
     * the first share tap and reused afterwards.
     */
    private val mShareDialog by lazy { ShareDialog(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            viewmodel = mViewModel
            integralViewmodel = mIntegralViewModel
            click = mProxyClick
            rvOperation.apply {
                mOperationAdapter.apply {
                    addData(OperationBean.getDatas())
                    // Each list item is compared directly with the OperationBean TYPE constants,
                    // so an entry matching none of them falls into the empty else branch and the
                    // tap does nothing.
                    setOnItemClickListener { adapter, view, position ->
                        when (data[position]) {
                            OperationBean.TYPE_JFTX -> {
                                mProxyClick.toHomeIntegralWithdraw(view)
                            }
                            OperationBean.TYPE_JFHQJL -> {
                                // The second argument selects the record type: TYPE_INTEGRAL_OBTAIN
                                // opens obtained records, TYPE_INTEGRAL_USE opens used records.
                                mProxyClick.toIntegralObtainFragment(view, IntegralInfoListFragment.TYPE_INTEGRAL_OBTAIN)
                            }
                            OperationBean.TYPE_JFSYJL -> {
                                mProxyClick.toIntegralObtainFragment(view, IntegralInfoListFragment.TYPE_INTEGRAL_USE)
                            }
                            OperationBean.TYPE_XTSZ -> {
                                mProxyClick.toSettingFragment(view)
                            }
                            OperationBean.TYPE_FEEDBACK -> {
                                mProxyClick.toFeedBackFragment(view)
                            }
                            OperationBean.TYPE_SHARE->{
                                mShareDialog.show()
                            }
                            else -> {
                            }
                        }
                    }
                }
                adapter = mOperationAdapter
            }

            // Pull-to-refresh only re-queries the points account; user info is not reloaded here.
            smartRefreshLayout.init(onRefreshListener = {
                queryIntegralAccountRequest()
            })
            // The operation list is fixed and fully added at once, so there is nothing to load
            // more.
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // After login both the points account and the user info are reloaded.
        eventViewModel.loginSuccessEvent.observeInFragment(this) {
            queryIntegralAccountRequest()
            mViewModel.updateUserInfo()
        }
        eventViewModel.quitLoginSuccessEvent.observe(this) {
            // On logout the points are reset to defaults locally instead of issuing a query.
            mIntegralViewModel.initDefaultIntegral()
            mViewModel.updateUserInfo()
        }
        appViewModel.userInfo.observeInFragment(this) {
            LogUtils.i("更新用户信息")
            mViewModel.updateUserInfo()
        }
        eventViewModel.updateUserIntegralEvent.observeInFragment(this){
            queryIntegralAccountRequest()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // A guest gets a placeholder avatar drawable; the points query below runs whether or not
        // the user is logged in.
        if (!appViewModel.isLogin.get()) {
            mViewModel.avatarUrl.set(R.drawable.img_zwt)
        }
        queryIntegralAccountRequest()
    }

    private fun queryIntegralAccountRequest() {
        // Both callbacks only call finishRefresh when a refresh is running, so queries started by
        // events or lazy loading leave the layout alone.
        mIntegralViewModel.queryIntegralInfoRequest({
            mDatabind.smartRefreshLayout.let {
                if (it.isRefreshing) it.finishRefresh()
            }
        }, {
            mDatabind.smartRefreshLayout.let {
                if (it.isRefreshing) it.finishRefresh()
            }
        })
    }

    override fun layoutId(): Int = R.layout.fragment_mime

    override fun isStatusBarLightMode(): Boolean = false
}
