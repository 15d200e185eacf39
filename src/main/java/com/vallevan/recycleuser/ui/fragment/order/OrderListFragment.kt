/*
 * Shows the orders of one status in a paged, pull-to-refresh list and routes each row's taps. The
 * status comes from the arguments that newInstance builds and is read in initView, so the fragment
 * must be created through newInstance. Every full reload calls queryOrderListRequest with true to
 * start again from the first page; this covers the placeholder retry, a pull, lazy loading and an
 * order-update event. Loading more passes false. createObserver feeds each result to the adapter,
 * the placeholder service and the refresh layout together.
 */
package com.vallevan.recycleuser.ui.fragment.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PhoneUtils
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.jumpByLogin
import com.vallevan.commonlib.ext.loadListData
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.commonlib.model.config.PlaceholderConfig
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.model.bean.response.OrderStateResponse
import com.vallevan.recycleuser.databinding.FragmentOrderListBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.OrderListAdapter
import com.vallevan.recycleuser.viewmodel.OrderViewModel

/**
 * One tab of the orders page: the orders of one status, paged, with their row buttons.
 */
class OrderListFragment : BaseFragment<OrderViewModel, FragmentOrderListBinding>() {

    companion object {
        private const val KEY_ORDER_STATE = "keyOrderState"

        fun newInstance(state: OrderStateResponse): Fragment {
            return OrderListFragment().apply {
                // The status is serialized into the arguments so it is still there when the
                // fragment is recreated from saved state.
                arguments = Bundle().apply { putSerializable(KEY_ORDER_STATE, state) }
            }
        }
    }

    private lateinit var orderState: OrderStateResponse
    lateinit var loadsir: LoadService<Any>
    private val orderListAdapter = OrderListAdapter()
    private val click = ProxyClick()

    override fun layoutId(): Int = R.layout.fragment_order_list

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without newInstance: requireArguments fails on missing
        // arguments, and the cast fails on a missing key.
        orderState = requireArguments().getSerializable(KEY_ORDER_STATE) as OrderStateResponse
        // The lambda is the placeholder's retry action: it shows loading again and reloads from
        // the first page.
        loadsir = mDatabind.smartRefreshLayout.loadServiceInit {
            loadsir.showLoading()
            mViewModel.queryOrderListRequest(true, orderState)
        }
        mDatabind.smartRefreshLayout.init({
            mViewModel.queryOrderListRequest(true, orderState)
        }, {
            mViewModel.queryOrderListRequest(false, orderState)
        })
        mDatabind.recyclerView.adapter = orderListAdapter
        orderListAdapter.setOnItemClickListener { _, view, position ->
            val order = orderListAdapter.data[position]
            click.toOrderDetail(view, order.id, order.getOrderStatue())
        }
        orderListAdapter.setOnItemChildClickListener { _, view, position ->
            val order = orderListAdapter.data[position]
            when (view.id) {
                // Cancelling goes through jumpByLogin with the row's navigation controller, and
                // passes the order id and its estimated credit to the cancel screen.
                R.id.tvCancelOrder -> jumpByLogin(view.nav()) {
                    it.navigateAction(R.id.action_to_cancelOrderFragment, Bundle().apply {
                        putString(CancelOrderFragment.KEY_ORDER_ID, order.id)
                        putString(CancelOrderFragment.KEY_ORDER_INTEGRAL, order.estimateCredit)
                    })
                }
                R.id.tvAmendTime -> click.toSelectTimeFragment(view, SelectTimeFragment.TYPE_UPDATE_TIME, SelectTimeBean(order.id))
                // The phone number is fetched on each tap rather than held in the row. On success
                // the dialer gets it, and on failure the error message is shown as a toast.
                R.id.tvCallPhone -> mViewModel.getReceiverOrderPhoneRequest(order.id, {
                    PhoneUtils.dial(it.toString())
                }, {
                    showErrorToastShort(it)
                })
            }
        }
    }

    /**
     * The tab's first load shows the loading placeholder before it requests page one.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.queryOrderListRequest(true, orderState)
    }

    override fun createObserver() {
        mViewModel.orderListState.observe(viewLifecycleOwner) {
            loadListData(it, orderListAdapter, loadsir, mDatabind.smartRefreshLayout, PlaceholderConfig.EMPTY_ORDER)
        }
        // A cancel, a new booking or a changed time elsewhere reloads the list.
        eventViewModel.updateOrderEvent.observeInFragment(this) {
            mViewModel.queryOrderListRequest(true, orderState)
        }
    }
}
