/*
 * Runs a screen for booking a recyclable pickup. It shows first-level recyclable categories in a
 * three-column grid and opens a dialog for picking second-level items and weights. It also
 * collects an address and a visit time, then submits an order through RecycleViewModel. Categories
 * come from an app-wide cache in commAppViewModel when it has entries; otherwise a request fills
 * both that cache and the adapter. Address, time and address-deletion results arrive as app-wide
 * events observed in createObserver and are copied into mViewModel.placeOrderRequest, which
 * createOrder validates before sending.
 */
package com.vallevan.commonlib.commUi.fragment.recycle

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.adapter.RecycleGoodsAdapter
import com.vallevan.commonlib.commUi.dialog.ErrorTipDialog
import com.vallevan.commonlib.commUi.dialog.OrderSuccessDialog
import com.vallevan.commonlib.commUi.dialog.SelectRecycleGoodsDialog
import com.vallevan.commonlib.databinding.FragmentReservationRecycleBinding
import com.vallevan.commonlib.event.EventId
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.setNbOnClickListener
import com.vallevan.commonlib.ext.setNbOnItemClickListener
import com.vallevan.commonlib.ext.showEmpty
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.model.config.PlaceholderConfig
import com.vallevan.commonlib.viewmodel.RecycleViewModel

/**
 * The fragment is its own click listener, so the address row, time row and submit button all go
 * through one onClick that branches on view id.
 */
class ReservationRecycleFragment :
    BaseFragment<RecycleViewModel, FragmentReservationRecycleBinding>(), View.OnClickListener {
    /**
     * Assigned only in initData when the cached category list is null or empty; lazyLoadData
     * touches it only under that same condition.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Built on the first 416 order error in showErrorAreaTipDialog and reused for later ones.
     */
    private var mErrorAreaTipDialog: ErrorTipDialog? = null

    // 预约回收成功弹窗
    private var mOrderSuccessDialog: OrderSuccessDialog? = null

    // 一级回收物列表适配器
    var mRecycleGoodsAdapter: RecycleGoodsAdapter = RecycleGoodsAdapter();

    /**
     * Address and time navigation both go through this object, including the calls made from
     * RecycleProxyClick.
     */
    private val mCommProxyClick = CommProxyClick()

    // 代理类
    private val mRecycleProxyClick = RecycleProxyClick()

    // 当前选中哪个类别
    private var mCurSelectFirstRecycleGoodsPosition: Int = -1

    // 选择二级回收物弹窗
    private val mSelectRecycleGoodsDialog: SelectRecycleGoodsDialog by lazy {
        // Being lazy, the dialog is built on first use, after the fragment has a context. Its
        // callback writes the chosen weight scope into the adapter row at
        // mCurSelectFirstRecycleGoodsPosition and stores the integral total in the view model.
        // That position is set in the item click before the child request, so it names the
        // category whose items the dialog shows.
        SelectRecycleGoodsDialog(requireContext(), this) { curSelectWeightScope, countIntegralScope ->
            mRecycleGoodsAdapter.updateSelectRecycle(
                mCurSelectFirstRecycleGoodsPosition,
                curSelectWeightScope
            )
            mViewModel.integralScopeCount.set(countIntegralScope)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_reservation_recycle;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel;

        mDatabind.rvRecycleGoods.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            // A click on a new position records it and requests that category's children by id;
            // the dialog opens later from the subRecycleTypeResult observer. A second click on the
            // same position skips the request and reopens the dialog. For example, tapping 2 then
            // 2 sends one request, while tapping 2 then 4 sends two.
            mRecycleGoodsAdapter.setNbOnItemClickListener(listener = { _, _, position ->
                if (mCurSelectFirstRecycleGoodsPosition != position) {
                    // 点击了不同的item
                    mCurSelectFirstRecycleGoodsPosition = position
                    // 请求二级回收物配置
                    val item =
                        mRecycleGoodsAdapter.data[position]
                    mViewModel.queryRecycleTypeRequest(parentId = item.id)
                } else {
                    // 重复点击，直接显示弹窗
                    mSelectRecycleGoodsDialog.show()
                }
            })
            it.adapter = mRecycleGoodsAdapter
        }

        // 初始化默认地址
        val defaultAddressCache =
            CommApplication.instance.commAppViewModel?.defaultAddressCache?.value
        // Seeds the order from the app-wide default address. Only recyclingAddressId is set here,
        // and that is the field createOrder checks in the user app.
        defaultAddressCache?.let {
          mViewModel.updateAddress(defaultAddressCache)
            mViewModel.placeOrderRequest.recyclingAddressId = defaultAddressCache.id
        }

        initListener()
    }

    private fun initListener() {

        mDatabind.etRemarkInput.let {
            // 输入框输入内容的监听
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Keeps curRemarkLength as the character count in string form, with "0" for null;
                // typing "abc" sets "3".
                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (s == null) {
                        mViewModel.curRemarkLength.set("0")
                    } else {
                        mViewModel.curRemarkLength.set("${s.length}")
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        // Each of the three views routes to this fragment's onClick.
        mDatabind.clAddress.setNbOnClickListener(listener = this);
        mDatabind.clDoorTime.setNbOnClickListener(listener = this);

        // 提交订单
        mDatabind.btnOrders.setNbOnClickListener(listener = this)
    }

    override fun initData() {

        // 查询回收物配置
        var recycleTypeConfigList =
            CommApplication.instance.commAppViewModel?.recycleTypeConfigList?.value
        // With a non-empty cache, the rows are filled directly and no load service is created.
        // Otherwise llContent is wrapped in a load service whose retry callback shows loading and
        // asks for the first-level categories again.
        if (recycleTypeConfigList != null && recycleTypeConfigList.isNotEmpty()) {
            // 可以复用
            CommApplication.instance.commAppViewModel?.recycleTypeConfigList?.value?.let {
                updateRecycleTypeConfig(it)
            }
        } else {
            loadsir = mDatabind.llContent.loadServiceInit {
                loadsir.showLoading()
                // 点击重试时触发的操作
                mViewModel.queryRecycleTypeRequest(false) // 请求一级回收物配置
            }
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        // 查询回收物配置
        var recycleTypeConfigList =
            CommApplication.instance.commAppViewModel?.recycleTypeConfigList?.value
        // The first category request runs here on lazy load, under the same empty-cache test as
        // initData, so loadsir has been assigned by then.
        if (recycleTypeConfigList == null || recycleTypeConfigList.isEmpty()) {
            // 不可以复用
            loadsir.showLoading()
            mViewModel.queryRecycleTypeRequest(false) // 请求一级回收物配置
        }

    }

    override fun createObserver() {
        super.createObserver()

        //请求回收物配置回调
        mViewModel.recycleTypeResult.observe(this, Observer { resultState ->
            parseState(resultState, { recycleTypeResponseList ->
                if (recycleTypeResponseList.isEmpty()) {
                    // 没有回收物类别
                    loadsir.showEmpty(PlaceholderConfig.EMPTY_RECYCLE_EMPTY);
                } else {
                    loadsir.showSuccess()
                    // Saving the list app-wide lets a later instance of this screen fill its grid
                    // in initData without a request.
                    CommApplication.instance.commAppViewModel?.recycleTypeConfigList?.value =
                        recycleTypeResponseList
                    updateRecycleTypeConfig(recycleTypeResponseList)
                }
            }, onError = {
                loadsir.showError(it.errorMsg);
            })
        })

        // 子级回收物配置
        mViewModel.subRecycleTypeResult.observe(this, Observer { resultState ->
            parseState(resultState, { recycleTypeResponseList ->
                // 判断接口返回是否存在
                if (recycleTypeResponseList.isNotEmpty()) {
                    // A non-empty child list opens the dialog with those items; an empty list only
                    // shows a warning, and the dialog stays closed.
                    mSelectRecycleGoodsDialog.show(recycleTypeResponseList)
                } else {
                    showWarningToastShort("未查询到回收物")
                }
            }, onError = {
                showErrorToastShort(it)
            })
        })

        //选择的地址
        CommApplication.instance.commEventViewModel?.selectAddressResultEvent?.observeInFragment(this, Observer {
            mViewModel.updateAddress(it)
            // In the user app, only the saved address id is sent. Otherwise the contact, region
            // names, coordinates and region codes are copied one by one, and createOrder later
            // checks linkUser and linkPhone from them.
            if (CommApplication.instance.isUserApp()) {
                mViewModel.placeOrderRequest.recyclingAddressId = it.id
            } else {
                mViewModel.placeOrderRequest.linkUser = it.linkUser
                mViewModel.placeOrderRequest.linkPhone = it.linkPhone
                mViewModel.placeOrderRequest.province = it.province
                mViewModel.placeOrderRequest.city = it.city
                mViewModel.placeOrderRequest.district = it.district
                mViewModel.placeOrderRequest.street = it.street
                mViewModel.placeOrderRequest.longitude = it.longitude
                mViewModel.placeOrderRequest.latitude = it.latitude

                // 顺便保存地址的行政区域Code
                mViewModel.placeOrderRequest.provinceCode = it.provinceCode
                mViewModel.placeOrderRequest.cityCode = it.cityCode
                mViewModel.placeOrderRequest.areaCode = it.areaCode
            }
        })

        // 选择时间的监听
        CommApplication.instance.commEventViewModel?.selectTimeResultEvent?.observeInFragment(this, Observer {
            mViewModel.selectTime.set(it)// 给selectTime赋值，触发双向绑定监听
            // The request's booking fields are filled only when both strings are non-empty. The
            // shown text reformats the date to MM-dd, adds two spaces, then appends the time
            // scope. If either string is missing, the text falls back to the please-select string.
            if (it != null && it.bookingDate!!.isNotEmpty() && it.bookingTimeScope!!.isNotEmpty()) {
                mViewModel.placeOrderRequest.bookingDate = it.bookingDate;
                mViewModel.placeOrderRequest.bookingTimeScope = it.bookingTimeScope;

                var bookingDateStr = TimeUtils.date2String(
                    TimeUtils.string2Date(it.bookingDate),
                    TimeUtils.getSafeDateFormat("MM-dd")
                )

                // 上门时间—取消日期的年份
                mViewModel.doorTime.set("${bookingDateStr}  ${it.bookingTimeScope}")
            } else {
                mViewModel.doorTime.set(resources.getString(R.string.please_select))
            }
        })

        // 预约回收下单结果
        mViewModel.createOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, { result ->
                // 请求结束，恢复可点击下单
                mViewModel.isClickOrderField.set(true)

                // A String result opens the success dialog, which is created once and reused. Its
                // callback dismisses it, posts ID_ADD_ORDER on updateOrderEvent and navigates up.
                // Any other result navigates up at once.
                if (result is String) {
                    if (mOrderSuccessDialog == null) {
                        mOrderSuccessDialog =
                            OrderSuccessDialog(requireContext(), this) {
                                mOrderSuccessDialog?.dismiss();
                                CommApplication.instance.commEventViewModel?.updateOrderEvent?.value =
                                    EventId.ID_ADD_ORDER
                                nav().navigateUp()
                            }
                    }
                    mOrderSuccessDialog?.show(
                        result
                    );
                } else {
                    nav().navigateUp()
                }
            }, onError = {
                // 请求结束，恢复可点击下单
                mViewModel.isClickOrderField.set(true)

                if (it.errCode == 416) {
                    // Error code 416 shows the server message in the area tip dialog; every other
                    // error becomes a toast.
                    showErrorAreaTipDialog(it.errorMsg)
                } else {
                    showErrorToastShort(it)
                }
            })
        })

        // 删除地址的事件监听
        CommApplication.instance.commEventViewModel?.deleteAddressEvent?.observeInFragment(this, Observer {
            // 清除下单请求参数的地址
            mViewModel.placeOrderRequest.recyclingAddressId = ""
            // After the id is cleared, the user app's createOrder will again ask for an address
            // until a new one is chosen.
            mViewModel.setDefaultAddressText()
        })

    }

    private fun showErrorAreaTipDialog(errorMsg: String) {
        if (mErrorAreaTipDialog == null) {
            mErrorAreaTipDialog = ErrorTipDialog(requireContext(), this)
        }

        mErrorAreaTipDialog?.show(errorMsg);
    }

    private fun updateRecycleTypeConfig(recycleTypeResponseList: ArrayList<RecycleTypeResponse>) {
        // Old rows are cleared only when both lists have entries, so an empty incoming list leaves
        // the current grid as it is. Each incoming item is then appended in order.
        if (mRecycleGoodsAdapter.data.isNotEmpty() && recycleTypeResponseList.isNotEmpty()) {
            mRecycleGoodsAdapter.data.clear()
        }

        // 遍历recycleTypeResponseList
        for (recycleType in recycleTypeResponseList) {
            mRecycleGoodsAdapter.addData(recycleType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clAddress -> {
                // The user app opens the address manager, and any other app opens the add-or-amend
                // page.
                if (CommApplication.instance.isUserApp()) {
                    mCommProxyClick.toAddressManager(v)
                } else {
                    mCommProxyClick.toAddOrAmendAddressFragment(v)
                }
            }
            R.id.clDoorTime -> {
                mRecycleProxyClick.toSelectTimeFragment(v)
            }
            R.id.btnOrders -> {
                mRecycleProxyClick.createOrder()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除回收物配置的选中缓存
        CommApplication.instance.commAppViewModel?.recycleTypeConfigList?.value?.let {
            // The cached category objects outlive this view and are reused by initData, so their
            // weight selections are reset here to give the next visit a clean grid.
            for (item in it) {
                item.selectWeightScope = ""
                item.isSelectWeight = false
            }
        }
    }

    inner class RecycleProxyClick {
        // 选择时间项的点击
        fun toSelectTimeFragment(view: View) {
            // placeOrderRequest is passed as the selectTimeBean.
            mCommProxyClick.toSelectTimeFragment(
                view,
                selectTimeBean = mViewModel.placeOrderRequest
            )
        }

        /**
         * 提交预约订单操作
         */
        fun createOrder() {

            // Checks run in this order: address, then the dialog's items are read, then time, then
            // items non-empty. Each failure shows a warning and returns before isClickOrderField
            // is touched.
            if (CommApplication.instance.isUserApp()) {
                if (mViewModel.placeOrderRequest.recyclingAddressId.isEmpty()) {
                    showWarningToastShort("请选择联系地址")
                    return
                }
            } else {
                if (mViewModel.placeOrderRequest.linkUser.isEmpty() || mViewModel.placeOrderRequest.linkPhone.isEmpty()) {
                    showWarningToastShort("请选择联系地址")
                    return
                }
            }
            // If no category was ever opened, reading this lazy property builds the dialog here.
            mViewModel.placeOrderRequest.items =
                mSelectRecycleGoodsDialog.getSelectGoodsParam();

            var selectTime = mViewModel.selectTime.get();
            // Checks the value the time event observer stored in mViewModel.selectTime.
            if (selectTime == null || selectTime.bookingDate == null || selectTime.bookingTimeScope == null) {
                showWarningToastShort("请选择上门时间")
                return
            }

            if (mViewModel.placeOrderRequest.items == null || mViewModel.placeOrderRequest.items!!.isEmpty()) {
                showWarningToastShort("请选择回收物品")
                return
            }

            // Disabled before sending; both branches of the createOrderResult observer set it back
            // to true.
            mViewModel.isClickOrderField.set(false)
            mViewModel.createOrderRequest()
        }
    }

}
