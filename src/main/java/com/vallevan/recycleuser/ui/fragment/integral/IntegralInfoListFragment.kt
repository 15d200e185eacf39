/*
 * Lists integral income or expense records, picking the kind from the KEY_PAGE_TYPE argument. That
 * type sets the summary label, the title, the "+" sign on amounts and the empty placeholder, and
 * it is sent with every request. The first request is made in lazyLoadData. Pull-to-refresh and
 * retry reload without a date, while the date picker in IntegralObtainProxyClick reloads for the
 * chosen date. A single obtainIntegralState observer turns each result into the success, empty or
 * error view.
 */
package com.vallevan.recycleuser.ui.fragment.integral

import android.os.Bundle
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showEmpty
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.model.config.PlaceholderConfig
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.databinding.FragmentIntegralInfoListBinding
import com.vallevan.recycleuser.ui.adapter.IntegralObtainAdapter
import com.vallevan.recycleuser.viewmodel.IntegralViewModel
import java.util.Date

/**
 * 积分详情获取
 */
class IntegralInfoListFragment : BaseFragment<IntegralViewModel, FragmentIntegralInfoListBinding>() {

    companion object {
        /**
         * Both codes are sent unchanged as integralInfoRequest.type; the labels treat any value
         * other than TYPE_INTEGRAL_OBTAIN as the expense page.
         */
        const val TYPE_INTEGRAL_OBTAIN = 1
        const val TYPE_INTEGRAL_USE = 5

        /**
         * Read with getInt, so arguments that lack this key yield 0, which selects the expense
         * labels and sends type 0.
         */
        const val KEY_PAGE_TYPE = "keyPageType"
    }

    private var mIntegralObtainAdapter: IntegralObtainAdapter = IntegralObtainAdapter()
    private lateinit var loadsir: LoadService<Any>

    /**
     * Kept as TYPE_INTEGRAL_OBTAIN only when the fragment has no arguments bundle at all.
     */
    private var pageType = TYPE_INTEGRAL_OBTAIN


    override fun layoutId(): Int {
        return R.layout.fragment_integral_info_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = IntegralObtainProxyClick()
        mDatabind.viewmodel = mViewModel
        arguments?.let {
            pageType = it.getInt(KEY_PAGE_TYPE)
        }
        mViewModel.pageTypeField.set(if (pageType == TYPE_INTEGRAL_OBTAIN) getString(R.string.text_income) else getString(R.string.text_expend))
        mDatabind.titlebar.setTitle(if (pageType == TYPE_INTEGRAL_OBTAIN) getString(R.string.title_integral_obtain) else getString(R.string.title_integral_use))

        // Income rows are prefixed with "+"; expense rows get no prefix from the adapter.
        mIntegralObtainAdapter.symbol = if (pageType == TYPE_INTEGRAL_OBTAIN) "+" else ""

        mDatabind.include.recyclerView.adapter = mIntegralObtainAdapter

        // apply returns the refresh layout itself, so setEnableLoadMore(false) applies to it; the
        // whole list arrives in one request, and the load-more lambda is left empty.
        mDatabind.include.smartRefreshLayout.apply {
            loadsir = loadServiceInit {
                loadsir.showLoading()
                loadData()
            }
            init({
                loadData()
            }, {

            })
        }.setEnableLoadMore(false)
    }

    /**
     * The loading view is shown before the request, so the observer later replaces it with
     * success, empty or error.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        loadData()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, before
        // mDatabind or loadsir could be used on a dead view.
        mViewModel.obtainIntegralState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { resultList ->
                if (resultList.isNotEmpty()) {
                    loadsir.showSuccess()
                    // Refresh is finished here, on an empty result and in the error branch.
                    if (mDatabind.include.smartRefreshLayout.isRefreshing) mDatabind.include.smartRefreshLayout.finishRefresh()
                    // setList replaces the rows, because with load-more disabled each result is
                    // the full list.
                    mIntegralObtainAdapter.setList(resultList)
                } else {
                    if (mDatabind.include.smartRefreshLayout.isRefreshing) mDatabind.include.smartRefreshLayout.finishRefresh()
                    loadsir.showEmpty(if (pageType == TYPE_INTEGRAL_OBTAIN) PlaceholderConfig.EMPTY_INTEGRAL_OBTAIN else PlaceholderConfig.EMPTY_INTEGRAL_USE)
                }
            }, { error ->
                if (mDatabind.include.smartRefreshLayout.isRefreshing) mDatabind.include.smartRefreshLayout.finishRefresh()
                loadsir.showError(error.errorMsg)
            })
        }
    }

    inner class IntegralObtainProxyClick : CommProxyClick() {
        fun selectDate() {
            selectDate(requireContext(), {
                // The chosen date goes to loadData, which replaces the list with that date's
                // records.
                loadData(it)
            }, {
                // The arrow rotates to 0° while the picker is expanded and back to 180° when it
                // collapses.
                updateArrow(it)
            })
        }
    }

    fun updateArrow(isExpansion: Boolean) {
        mDatabind.ivArrow.animate().rotation(if (isExpansion) 0F else 180F)
    }

    /**
     * Refresh, retry and the first load pass null. setRequestParam decides what a null date means
     * for the request.
     */
    fun loadData(curSelectDate: Date? = null) {
        mViewModel.setRequestParam(curSelectDate)
        // The type is set after setRequestParam on every call, so each request carries this page's
        // type.
        mViewModel.integralInfoRequest.type = pageType
        mViewModel.obtainIntegralRequest()
    }
}
