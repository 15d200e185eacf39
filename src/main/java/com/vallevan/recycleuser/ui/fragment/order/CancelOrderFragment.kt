/*
 * Lets the user pick a reason for cancelling an order and sends the cancel request through
 * OrderViewModel. initView reads the order id and integral from the arguments, binds the view
 * model and click proxy to the layout, and fills the reason list. A row tap stores the selected
 * index in the adapter, and cancelOrder reads that index back when the user submits.
 * createObserver handles the result: success posts an update event and goes back, while failure
 * shows either a dialog or a toast.
 */
package com.vallevan.recycleuser.ui.fragment.order

import android.os.Bundle
import android.view.View

import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.dialog.TipDialog
import com.vallevan.commonlib.event.EventId
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.databinding.FragmentCancelOrderBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.CancelOrderSeasonAdapter
import com.vallevan.recycleuser.viewmodel.OrderViewModel

class CancelOrderFragment :
    BaseFragment<OrderViewModel, FragmentCancelOrderBinding>() {

    private val cancelOrderSeasonAdapter = CancelOrderSeasonAdapter()

    var tipDialog: TipDialog? = null

    companion object {
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ORDER_INTEGRAL = "orderIntegral"
    }

    private var orderId = ""

    override fun layoutId(): Int = R.layout.fragment_cancel_order

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = CancelOrderProxyClick()
        arguments?.let {
            // The !! throws if either argument is missing, so callers must always pass both keys.
            orderId = it.getString(KEY_ORDER_ID)!!
            mViewModel.orderIntegral.set(it.getString(KEY_ORDER_INTEGRAL)!!)
        }

        mDatabind.rvCancelOrderSeason.adapter = cancelOrderSeasonAdapter
        cancelOrderSeasonAdapter.addData(
            arrayListOf(
                "不想回收了",
                "信息有误",
                "积分与预期不符",
                "其他原因"
            )
        )

        cancelOrderSeasonAdapter.setOnItemClickListener { _, _, position ->
            cancelOrderSeasonAdapter.selectPosition = position
            // Redraws every row, not only the tapped one, after selectPosition changes.
            cancelOrderSeasonAdapter.notifyDataSetChanged()
        }


    }

    inner class CancelOrderProxyClick {
        fun cancelOrder() {
            // The reason text sent to the server is the selected string itself, not its index.
            val cancelOrderSeason =
                cancelOrderSeasonAdapter.data[cancelOrderSeasonAdapter.selectPosition]
            // Only the last reason needs typed content; the request is not sent while that input
            // is empty.
            if ("其他原因" == cancelOrderSeason && mViewModel.inputCancelOrderSeasonContent.get().isEmpty()) {
                showErrorToastShort(R.string.input_hint_cancel_order_season)
                return
            }
            mViewModel.cancelOrderRequest(orderId, cancelOrderSeason)
        }
    }


    override fun createObserver() {
        mViewModel.cancelOrderState.observe(this) {
            parseState(it, { result ->
                eventViewModel.updateOrderEvent.value = EventId.ID_CANCEL_ORDER
                nav().navigateUp()
            }, { appException ->
                if (appException.errCode == 400) {
                    // Order timed out: notify listeners and show the message in a dialog
                    CommApplication.instance.commEventViewModel?.updateOrderEvent?.value =
                        "orderTimeOut"
                    // The dialog is built once and reused on later 400 errors.
                    if (tipDialog == null) {
                        tipDialog =
                            TipDialog(requireContext(), this, View.OnClickListener { v ->
                                tipDialog?.dismiss()
                                // Closing the dialog also leaves this screen.
                                nav().navigateUp()
                            })
                    }
                    tipDialog?.show(appException.errorMsg)
                } else {
                    showErrorToastShort(appException)
                }

            })
        }
    }
}
