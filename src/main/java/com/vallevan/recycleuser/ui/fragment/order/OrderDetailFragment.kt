/*
 * Shows the detail of a single order as a list of sections in a RecyclerView. initView reads the
 * order id and status config from the fragment arguments and wires the load-state wrapper and
 * pull-to-refresh. lazyLoadData, the retry callback and the refresh gesture all go through
 * loadData, which asks the view model for the order. The observer in createObserver receives the
 * result and either shows an error or calls refreshUi. refreshUi rebuilds the adapter's sections
 * from the response, choosing their set and order from the status the response reports.
 */
package com.vallevan.recycleuser.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.Observer
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.data.config.OrderDetailConfig
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.data.model.bean.response.OrderDetailBean
import com.vallevan.recycleuser.data.model.bean.response.OrderResponse
import com.vallevan.recycleuser.databinding.FragmentOrderDetailBinding
import com.vallevan.recycleuser.ui.adapter.OrderDetailAdapter
import com.vallevan.recycleuser.viewmodel.OrderDetailViewModel
import unnamed.NumberUtils

class OrderDetailFragment : BaseFragment<OrderDetailViewModel, FragmentOrderDetailBinding>() {

    /**
     * Wraps the refresh layout to switch between loading, error and content states. It is assigned
     * in initView, so lazyLoadData and the observer may only run after initView.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Set only from the "orderId" argument in initView and read by loadData, which throws if the
     * arguments were missing.
     */
    private lateinit var orderId: String
    /**
     * Status passed in with the arguments and sent along with the detail request; refreshUi uses
     * the status from the response instead.
     */
    private lateinit var orderStateConfig: OrderStatusConfig

    private val orderDetailAdapter = OrderDetailAdapter()


    /**
     * Both argument keys are required: getString and getSerializable are forced with !!, so a
     * missing key throws here, and null arguments leave both fields unset.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        arguments?.let {
            orderId = it.getString("orderId")!!
            orderStateConfig = it.getSerializable("orderStateConfig")!! as OrderStatusConfig
        }
        //初始化 loadsir
        loadsir = mDatabind.smartRefreshLayout.loadServiceInit {
            loadsir.showLoading()
            loadData()
        }
        //初始化 recyclerview
        mDatabind.smartRefreshLayout.run {
            // The first lambda reloads on pull-to-refresh. The second is empty, and load-more is
            // switched off below, so only refresh and retry trigger requests.
            init({
                loadData()
            }, {

            })
            setEnableLoadMore(false)
        }

        mDatabind.recyclerView.adapter = orderDetailAdapter

    }


    /**
     * Used for the first load and again whenever updateOrderEvent fires, so each of these shows
     * the full loading state rather than the pull-to-refresh spinner.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        loadData()
    }


    override fun createObserver() {
        // Both the success and the failure branch stop a running pull-to-refresh first; otherwise
        // the spinner would stay up after a refresh-triggered load.
        mViewModel.orderDetailResult.observe(this, { resultState ->
            parseState(resultState, {
                if (mDatabind.smartRefreshLayout.isRefreshing) {
                    mDatabind.smartRefreshLayout.finishRefresh()

                }
                loadsir.showSuccess()
                refreshUi(it)
            }, {
                if (mDatabind.smartRefreshLayout.isRefreshing) {
                    mDatabind.smartRefreshLayout.finishRefresh()
                }
                loadsir.showError(it.errorMsg)
            })
        })
        // Reloads this order when another screen posts an order update, so the shown status stays
        // current.
        eventViewModel.updateOrderEvent.observeInFragment(this, Observer {
            lazyLoadData()
        })
    }


    private fun loadData() {
        mViewModel.queryOrderDetail(orderId, orderStateConfig)
    }

    /**
     * Does nothing when getOrderStatue returns null; the old sections then stay on screen. The
     * local orderStateConfig shadows the field and comes from the response, not from the
     * arguments.
     */
    fun refreshUi(orderResponse: OrderResponse) {
        var orderStateConfig = orderResponse.getOrderStatue()
        if (orderStateConfig != null) {
            // Clears the previous sections so that a refresh or an update event rebuilds the list
            // instead of appending a second copy.
            if (orderDetailAdapter.data.isNotEmpty()) {
                orderDetailAdapter.data.clear()
            }
            // 1.状态栏
            orderStateConfig.orderDetailDesc = orderResponse.orderStatusStaffDesc
            var orderDetailBean = OrderDetailBean().apply {
                // typeOrderState is the status header and is always the first item.
                itemType = OrderDetailAdapter.typeOrderState
            }
            orderDetailBean.orderStatusConfig = orderStateConfig
            orderDetailBean.orderResponse = orderResponse
            orderDetailAdapter.addData(orderDetailBean)

            // After the header, each status adds its sections in a fixed order, and the adapter
            // shows them in the order they are added.
            when (orderStateConfig) {
                // Waiting-to-accept and waiting-to-assign share one layout: booking info
                // (typePlaceOrderInfo) then order info (typeOrderInfo).
                OrderStatusConfig.STATUS_ORDER_DJD,
                OrderStatusConfig.STATUS_ORDER_DFP -> {
                    // 2.待接单/待分配
                    var orderDetailBean2 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_place_order_info)
                        itemType = OrderDetailAdapter.typePlaceOrderInfo
                    }
                    configPlaceOrderInfo(orderDetailBean2, orderResponse)

                    // 3.订单信息
                    var orderDetailBean3 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_order_info)
                        itemType = OrderDetailAdapter.typeOrderInfo
                    }
                    configOrderInfoCommon(orderDetailBean3, orderResponse)

                    orderDetailAdapter.addData(orderDetailBean2)
                    orderDetailAdapter.addData(orderDetailBean3)
                }
                // The cancelled case reuses typeOrderInfo for the first section but labels it with
                // the recycle-info string and fills it with the booking rows. Its order-info
                // section then gets the cancel time and reason after the order number and creation
                // time.
                OrderStatusConfig.STATUS_ORDER_YQX -> {
                    // 2.交易已取消
                    var orderDetailBean2 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_recycle_info)
                        itemType = OrderDetailAdapter.typeOrderInfo
                    }
                    configPlaceOrderInfo(orderDetailBean2, orderResponse)

                    // 3.订单信息
                    var orderDetailBean3 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_order_info)
                        itemType = OrderDetailAdapter.typeOrderInfo
                    }
                    configOrderInfoCommon(orderDetailBean3, orderResponse)
                    configOrderInfoCancelOrder(orderDetailBean3, orderResponse)


                    orderDetailAdapter.addData(orderDetailBean2)
                    orderDetailAdapter.addData(orderDetailBean3)
                }
                OrderStatusConfig.STATUS_ORDER_DHS -> {
                    // 2. 待回收
                    var orderDetailBean2 = OrderDetailBean().apply {
                        // The typeStaffInfo item carries only the response; it comes before the
                        // booking info for orders waiting for pickup.
                        itemType = OrderDetailAdapter.typeStaffInfo
                    }
                    orderDetailBean2.orderResponse = orderResponse

                    // 3.预约信息
                    var orderDetailBean3 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_place_order_info)
                        itemType = OrderDetailAdapter.typePlaceOrderInfo
                    }
                    configPlaceOrderInfo(orderDetailBean3, orderResponse)

                    // 4.订单信息
                    var orderDetailBean4 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_order_info)
                        itemType = OrderDetailAdapter.typeOrderInfo
                    }
                    configOrderInfoCommon(orderDetailBean4, orderResponse)
                    configOrderInfoWaitRecycle(orderDetailBean4, orderResponse)

                    orderDetailAdapter.addData(orderDetailBean2)
                    orderDetailAdapter.addData(orderDetailBean3)
                    orderDetailAdapter.addData(orderDetailBean4)
                }
                else -> {
                    // 2. 实际回收情况
                    var orderDetailBean2 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_recycle_info)
                        itemType = OrderDetailAdapter.typeOrderFinishRecycleInfo
                    }

                    // When items is null the two totals stay unset and only settleType is left as
                    // the bean already holds it. With weights 1.5 and 2.0, count is 3.5. It is
                    // passed to formatNumber and then suffixed with "kg".
                    orderResponse.items?.let {
                        var count = 0.0
                        var money = 0.0
                        it.forEach {
                            count += it.weight
                            // settleType 1 sums each item's credit as it is. Any other value
                            // converts each item's money with NumberUtils.changeF2Y before adding.
                            // Credits 10 and 5 give 15 with unit "分"; the other branch uses "元".
                            if (orderResponse.settleType == 1) {
                                money += it.credit
                            } else {
                                money += NumberUtils.changeF2Y(it.money)
                            }
                        }
                        var unit: String
                        if (orderResponse.settleType == 1) {
                            unit = "分"
                        } else {
                            unit = "元"
                        }
                        orderDetailBean2.settleType = orderResponse.settleType
                        orderDetailBean2.weightCountFormat = NumberUtils.formatNumber(count) + "kg"
                        orderDetailBean2.integralCountFormat = NumberUtils.formatNumber(money) + unit
                    }

                    // Only the visit time and address rows are added here, not the estimate rows,
                    // because the real totals above replace them.
                    configPlaceOrderInfoFinishOrder(orderDetailBean2, orderResponse)
                    orderDetailBean2.orderResponse = orderResponse

                    // 3.订单信息
                    var orderDetailBean3 = OrderDetailBean().apply {
                        label = resources.getString(R.string.text_order_info)
                        itemType = OrderDetailAdapter.typeOrderInfo
                    }
                    configOrderInfoCommon(orderDetailBean3, orderResponse)
                    configOrderInfoFinishOrder(orderDetailBean3, orderResponse)

                    orderDetailAdapter.addData(orderDetailBean2)
                    orderDetailAdapter.addData(orderDetailBean3)
                }
            }

        }

    }


    /**
     * Appends the visit time and address rows. configPlaceOrderInfo also calls it, so those rows
     * always come last in a booking section.
     */
    private fun configPlaceOrderInfoFinishOrder(
        orderDetailBean: OrderDetailBean,
        orderResponse: OrderResponse
    ) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "上门时间",
                orderResponse.bookingDateScope
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "预约地址",
                orderResponse.bookingAddress
            )
        )
    }

    /**
     * Builds the five booking rows: waste type, estimated weight, estimated credit (coloured with
     * R.color.appTheme), then the two rows from configPlaceOrderInfoFinishOrder.
     */
    private fun configPlaceOrderInfo(
        orderDetailBean: OrderDetailBean,
        orderResponse: OrderResponse
    ) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "回收废品",
                orderResponse.typeName
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "物品估重",
                orderResponse.estimateWeight
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "预估积分",
                orderResponse.estimateCredit,
                R.color.appTheme
            )
        )
        configPlaceOrderInfoFinishOrder(orderDetailBean, orderResponse)
    }

    /**
     * Adds the order number and creation time. Every status calls this first, so these two rows
     * head each order-info section before any status-specific rows.
     */
    private fun configOrderInfoCommon(orderDetailBean: OrderDetailBean, orderResponse: OrderResponse) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "订单号",
                orderResponse.orderCode
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "创建时间",
                orderResponse.createTime
            )
        )
    }

    private fun configOrderInfoCancelOrder(
        orderDetailBean: OrderDetailBean,
        orderResponse: OrderResponse
    ) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "取消时间",
                orderResponse.cancelTime
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "取消原因",
                orderResponse.cancelReason
            )
        )
    }

    /**
     * Used only for finished orders. After the common rows it adds the accept time, completion
     * time and recycler name, giving five rows.
     */
    private fun configOrderInfoFinishOrder(
        orderDetailBean: OrderDetailBean,
        orderResponse: OrderResponse
    ) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "接单时间",
                orderResponse.receiveTime
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "完成时间",
                orderResponse.recycledTime
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "回收员",
                orderResponse.receiverName
            )
        )
    }


    /**
     * Used for orders waiting for pickup. It matches the finished-order rows except that it has no
     * completion time.
     */
    private fun configOrderInfoWaitRecycle(
        orderDetailBean: OrderDetailBean,
        orderResponse: OrderResponse
    ) {
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "接单时间",
                orderResponse.receiveTime
            )
        )
        orderDetailBean.orderDetailConfigList.add(
            OrderDetailConfig(
                "回收员",
                orderResponse.receiverName
            )
        )
    }


    override fun layoutId(): Int = R.layout.fragment_order_detail
}
