/*
 * Shows a paged list of integral withdraw records under the user's balance and the exchange rule.
 * Both of those come from app-wide caches in appViewModel and are copied into IntegralViewModel.
 * This happens once at start and again whenever a cache changes. Each load does three things: it
 * posts to eventViewModel.updateUserIntegralEvent, re-queries the rule and queries the detail
 * list. An integralDetailState observer then passes the result to loadListData, which drives the
 * adapter, the LoadSir state and the refresh layout.
 */
package com.vallevan.recycleuser.ui.fragment.integral

import android.os.Bundle
import com.blankj.utilcode.util.ClickUtils
import com.kingja.loadsir.core.LoadService
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.loadListData
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.view.recycleview.RecyclerViewLinearItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.databinding.FragmentIntegralWithdrawHomeBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.IntegralWithdrawDetailAdapter
import com.vallevan.recycleuser.viewmodel.IntegralViewModel

class HomeIntegralWithdrawFragment : BaseFragment<IntegralViewModel, FragmentIntegralWithdrawHomeBinding>() {
    private val mIntegralWithdrawDetailAdapter: IntegralWithdrawDetailAdapter = IntegralWithdrawDetailAdapter()
    /**
     * Assigned in initView before its first use; the retry lambda reads this same field, so it
     * must stay a property rather than a local.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.fragment_integral_withdraw_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mDatabind.recyclerView.run {
            adapter = mIntegralWithdrawDetailAdapter
            setBackgroundResource(R.color.white)
            addItemDecoration(RecyclerViewLinearItemDecoration(1, 1, getColor(R.color.content_division_color)).setMarginStart(15).setMarginEnd(15))
        }

        // Retry from the error or empty view shows loading and reloads from the first page,
        // because loadData defaults to isRefresh = true.
        loadsir = mDatabind.recyclerView.loadServiceInit {
            loadsir.showLoading()
            loadData()
        }

        // The first lambda handles pull-to-refresh, which restarts at the first page. The second
        // handles load-more with isRefresh = false, which fetches the next page. Both lambdas also
        // re-query the rule and post the update event.
        mDatabind.smartRefreshLayout.init({
            loadData()
        }, {
            loadData(false)
        })

        //获取缓存的可兑换积分的规则
        appViewModel.integralRuleCache.value?.let { mViewModel.updateIntegralRule(it) }
        //积分详情缓存
        appViewModel.userIntegralInfoCache.value?.let { mViewModel.updateUserIntegral(it) }

        // The first request is made directly here, so it runs whenever the view is created.
        loadsir.showLoading()
        loadData()
        initListener()
    }

    private fun initListener() {
        // Global debouncing also suppresses a click that comes too soon after a click on any other
        // globally debounced view.
        ClickUtils.applyGlobalDebouncing(mDatabind.tvExchangeRuleText) {
            mViewModel.showIntegralWithdrawExplainDialog(requireContext(), this)
        }
    }

    override fun createObserver() {
        // One observer handles both refresh and load-more results, so loadListData must tell the
        // two apart through the state it receives.
        mViewModel.integralDetailState.observe(this) {
            loadListData(it, mIntegralWithdrawDetailAdapter, loadsir, mDatabind.smartRefreshLayout)
        }
        appViewModel.userIntegralInfoCache.observeInFragment(this) {
            // Null cache values are skipped, so the view model keeps the last balance it was
            // given.
            it?.let { accountInfoResponse ->
                mViewModel.updateUserIntegral(accountInfoResponse)
            }
        }

        appViewModel.integralRuleCache.observeInFragment(this) {
            it?.let { integralRuleResponse ->
                mViewModel.updateIntegralRule(integralRuleResponse)
            }
        }

        eventViewModel.updateUserIntegralEvent.observeInFragment(this) {
            // This screen's own post (loadData) is for the mine tab; loadData queries the list itself.
            if (it == "updateUserIntegral") return@observeInFragment
            loadsir.showLoading()
            // Any other event value reloads only the first page of details, not the rule.
            mViewModel.queryIntegralDetail(true)
        }
    }

    /**
     * isRefresh is true for a first page and false to append the next page.
     */
    private fun loadData(isRefresh: Boolean = true) {
        // Makes the mine tab query the account again, which updates the cached balance shown here.
        eventViewModel.updateUserIntegralEvent.value = "updateUserIntegral"
        mViewModel.queryIntegralRule()
        mViewModel.queryIntegralDetail(isRefresh)
    }
}
