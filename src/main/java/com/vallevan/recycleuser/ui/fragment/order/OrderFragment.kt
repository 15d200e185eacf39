/*
 * Shows orders grouped by state, one tab per state. The state list comes from OrderViewModel, and
 * each state gives one tab title and one OrderListFragment page. A load-state overlay on the pager
 * shows loading, error or content, and its retry runs the query again. An add-order event brings
 * the view back to the first tab.
 */
package com.vallevan.recycleuser.ui.fragment.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.event.EventId
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.OrderStateResponse
import com.vallevan.recycleuser.databinding.FragmentOrderBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.viewmodel.OrderViewModel

class OrderFragment :BaseFragment<OrderViewModel, FragmentOrderBinding>(){

    /**
     * Tab chosen once the pager is built; nothing in this class changes it from 0.
     */
    private var curPosition = 0
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTabs: MutableList<String> = ArrayList()
    lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda can use loadsir because it only runs later, after this line has
        // assigned it.
        loadsir = mDatabind.viewPager.loadServiceInit {
            loadsir.showLoading()
            mViewModel.queryOrderState()
        }
        loadsir.showLoading()
    }

    override fun lazyLoadData() {
        mViewModel.queryOrderState()
    }

    /**
     * Each call appends to mTabs and mFragments; titles and pages stay matched by index because
     * one loop adds both.
     */
    internal fun initViewPager(orderStateList: List<OrderStateResponse>) {
        orderStateList.forEach {
            mTabs.add(it.name)
            mFragments.add(OrderListFragment.newInstance(it))
        }
        // Keeps every state page alive off screen; with 4 states the limit is 4.
        mDatabind.viewPager.offscreenPageLimit = mFragments.size
        mDatabind.stlTab.setViewPager(mDatabind.viewPager, mTabs, childFragmentManager, requireActivity(), mFragments)
        mDatabind.stlTab.currentTab = curPosition
    }

    override fun createObserver() {

        // On success the overlay is hidden before the tabs are built; on failure it shows the
        // error message, and its retry queries again.
        mViewModel.orderStateResult.observe(this@OrderFragment, Observer { resultState ->
            parseState(resultState, { list ->
                loadsir.showSuccess()
                initViewPager(list)
            }, { error ->
                loadsir.showError(error.errorMsg)
            })
        })

        // On ID_ADD_ORDER the view jumps to the first tab; the check skips the set when that tab
        // is already shown.
        eventViewModel.updateOrderEvent.observeInFragment(this) {
            if (it == EventId.ID_ADD_ORDER && mDatabind.stlTab.currentTab != 0) {
                mDatabind.stlTab.currentTab = 0
            }
        }
    }

    override fun layoutId() = R.layout.fragment_order
}
