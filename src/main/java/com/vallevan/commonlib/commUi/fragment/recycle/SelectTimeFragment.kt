/*
 * Lets the user pick a day on a calendar that switches between month and week view, and a time
 * slot from a list, then either hands the choice back to the previous screen or asks the view
 * model to change an order's booking time. Arguments set the page mode and an optional earlier
 * `SelectTimeBean`. `initView` fills the slot list for the start date and wires the calendar and
 * list listeners. `lazyLoadData` then restores the earlier day and slot, which relies on the list
 * already being filled. `createObserver` handles the result of the change request.
 */
package com.vallevan.commonlib.commUi.fragment.recycle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.necer.enumeration.CalendarState
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.adapter.SelectTimeAdapter
import com.vallevan.commonlib.commUi.dialog.TipDialog
import com.vallevan.commonlib.databinding.FragmentSelectTimeBinding
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showSuccessToastShort
import com.vallevan.commonlib.model.bean.request.AmendTimeRequest
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.commonlib.model.config.SelectTimeIntervalConfig
import com.vallevan.commonlib.viewmodel.RecycleViewModel

class SelectTimeFragment : BaseFragment<RecycleViewModel, FragmentSelectTimeBinding>() {

    /**
     * Holds the slot list and the highlighted `curSelectPosition`; its list is replaced each time
     * the calendar's date changes.
     */
    private val mSelectTimeAdapter = SelectTimeAdapter()

    //页面类型 0 首次选择订单时间 1 修改订单时间
    private var mPageType: Int = TYPE_SELECT_TIME

    //待选择的订单时间数据
    private var selectTimeBean: SelectTimeBean? = null

    //日历是否展开
    private var mIsExpansion = true

    //订单时间到期提示
    var mTipDialog: TipDialog? = null

    override fun layoutId(): Int {
        return R.layout.fragment_select_time
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.setClick(SelectTimeProxyClick())

        arguments?.let {
            //页面类型
            mPageType = it.getInt(KEY_TYPE)
            //订单时间相关数据
            selectTimeBean = it.getSerializable(KEY_ITEM) as SelectTimeBean?
            LogUtils.i("接收参数 selectTimeBean:${GsonUtils.toJson(selectTimeBean)}")
        }

        // Limits the calendar to the span given by the interval config.
        mDatabind.monthCalendar.setDateInterval(
            SelectTimeIntervalConfig.getStartTimeFormat(),
            SelectTimeIntervalConfig.getEndTimeFormat()
        )


        // Fills the slot list for the config's start date before any calendar callback has fired.
        mDatabind.rvSelectTime.adapter = mSelectTimeAdapter.apply {
            addTimeIntervalList()
        }

        // Reads the first entry of `totalCheckedDateList`, so the calendar must already hold a
        // checked date.
        initSelectYearMonthText()

        mDatabind.monthCalendar.run {
            // Refills the slot list for the newly checked date, so the slots match the day shown.
            setOnCalendarChangedListener { _, year, month, localDate, _ ->
                //更新日期
                mDatabind.tvCurSelectYearMonth.text = "${year}年${month}月"
                //更新时段列表选择框
                addTimeIntervalList(selectTimeFormat = localDate.toString())
            }
            // The view can change by gesture as well as by the arrow, so the flag is synced here
            // and `updateState` turns the arrow to match.
            setOnCalendarStateChangedListener {
                when (it) {
                    CalendarState.WEEK -> {
                        //周
                        mIsExpansion = false
                    }
                    CalendarState.MONTH -> {
                        //月
                        mIsExpansion = true
                    }
                }
                updateState()
            }
        }

        mSelectTimeAdapter.setOnItemClickListener { _, _, position ->
            val item = mSelectTimeAdapter.data[position]
            // A slot that is not selectable keeps the highlight where it was and sends nothing.
            if (!item.isSelectTimeInterval) return@setOnItemClickListener
            // The highlight moves before the mode check, so it moves even if neither mode matches.
            mSelectTimeAdapter.curSelectPosition = position
            mSelectTimeAdapter.notifyDataSetChanged()
            // `date2String` without a pattern uses the library's default pattern, so a day in
            // yyyy-MM-dd form becomes yyyy-MM-dd 00:00:00.
            val selectDate = TimeUtils.date2String(
                TimeUtils.string2Date(
                    mDatabind.monthCalendar.currPagerCheckDateList[0].toString(),
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                )
            )

            when(mPageType){
                TYPE_SELECT_TIME->{
                    //返回对应日期时段
                    CommApplication.instance.commEventViewModel?.selectTimeResultEvent?.value = SelectTimeBean(
                        bookingDate = selectDate,
                        bookingTimeScope = item.showTimeInterval
                    )
                    // Leaves right after posting the event; the listening screen reads the day and
                    // slot from it.
                    nav().navigateUp()
                }
                TYPE_UPDATE_TIME->{
                    //更新预约时间
                    val amendTimeRequest = AmendTimeRequest()
                    // Throws if update mode was opened without `KEY_ITEM`.
                    amendTimeRequest.orderId = selectTimeBean!!.orderId
                    amendTimeRequest.bookingDate = selectDate
                    amendTimeRequest.timeScope = item.showTimeInterval
                    // The outcome comes back through `modifyTimeResult`, which is handled in
                    // `createObserver`.
                    mViewModel.modifyTime(amendTimeRequest)
                }
            }
        }

    }

    /**
     * With no argument, it builds the slots for the config's start date, as happens on first
     * setup.
     */
    private fun addTimeIntervalList(selectTimeFormat: String = SelectTimeIntervalConfig.getStartTimeFormat()) {
        mSelectTimeAdapter.setList(SelectTimeIntervalConfig.getTimeIntervalList(selectTimeFormat))
    }

    /**
     * Runs after `initView`, so the slot list is already filled when the earlier slot is searched
     * for.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //初始化日历选中状态，如果有
        initSelectTimeState()
    }


    override fun createObserver() {
        super.createObserver()
        // On success it shows a toast, posts "modifyTime" and goes back. Error code 400 posts
        // "orderTimeOut" and shows a dialog; other errors only show a toast.
        mViewModel.modifyTimeResult.observe(this, Observer { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    "预约时间修改成功".showSuccessToastShort()
                    //更新订单信息通知
                    CommApplication.instance.commEventViewModel?.updateOrderEvent?.value = "modifyTime"
                    //返回上一页
                    nav().navigateUp()
                },
                onError = {
                    if (it.errCode == 400) {
                        //订单超时提醒
                        CommApplication.instance.commEventViewModel?.updateOrderEvent?.value = "orderTimeOut"
                        // The dialog's button closes it and leaves the page, so the user cannot
                        // pick again after a timeout.
                        if (mTipDialog == null) {
                            mTipDialog = TipDialog(
                                requireContext(),
                                this,
                                View.OnClickListener {
                                    mTipDialog?.dismiss()
                                    nav().navigateUp()
                                })
                        }
                        mTipDialog?.show(it.errorMsg)
                    }else{
                        it.showErrorToastShort()
                    }

                }
            )
        })
    }

    /**
     * Sets the header from the first checked date; it is called again after the earlier date is
     * restored.
     */
    private fun initSelectYearMonthText() {
        mDatabind.monthCalendar.totalCheckedDateList[0].let {
            "${it.year}年${it.monthOfYear}月".also { text ->
                mDatabind.tvCurSelectYearMonth.text = text
            }
        }
    }

    private fun initSelectTimeState() {
        //选中之前已经选过的日期及时段
        selectTimeBean?.let { selectTimeBean ->
            //初始化月历选中状态
            selectTimeBean.bookingDate?.run {
                // An empty `bookingDate` leaves the calendar on its default date.
                if (selectTimeBean.bookingDate!!.isNotEmpty()) {
                    // Parses with the default pattern and keeps only the yyyy-MM-dd part, so a
                    // value stored by the click handler, such as yyyy-MM-dd 00:00:00, round-trips.
                    mDatabind.monthCalendar.setInitializeDate(
                        TimeUtils.date2String(
                            TimeUtils.string2Date(selectTimeBean.bookingDate),
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )
                    initSelectYearMonthText()
                }
            }

            //初始化时段选中状态
            mSelectTimeAdapter.data.forEachIndexed { index, selectTimeIntervalConfig ->
                selectTimeBean.bookingTimeScope?.run {
                    // The first slot whose text equals the stored scope is highlighted; if no slot
                    // matches, nothing is highlighted.
                    if (selectTimeBean.bookingTimeScope == selectTimeIntervalConfig.showTimeInterval) {
                        mSelectTimeAdapter.curSelectPosition = index
                        mSelectTimeAdapter.notifyDataSetChanged()
                        // The inline lambdas let this return leave `initSelectTimeState` itself,
                        // which ends the search.
                        return
                    }
                }

            }
        }

    }


    /**
     * Turns the arrow to 0 degrees for month view or 180 for week view, then switches the calendar
     * to match the flag.
     */
    fun updateState() {
        mDatabind.ivArrow.animate().rotation(if (mIsExpansion) 0f else 180f)
        if (mIsExpansion) mDatabind.monthCalendar.toMonth() else mDatabind.monthCalendar.toWeek()
    }


    inner class SelectTimeProxyClick {
        /**
         * Bound through `setClick`; it flips the view state directly, and the calendar's state
         * callback then sets the same value again.
         */
        fun clickExpansion() {
            mIsExpansion = !mIsExpansion
            updateState()
        }
    }

    companion object {
        const val KEY_TYPE = "keyType"
        const val KEY_ITEM = "keyItem"

        /**
         * Select mode posts the choice back; update mode sends a change request for
         * `selectTimeBean`'s order.
         */
        const val TYPE_SELECT_TIME = 0
        const val TYPE_UPDATE_TIME = 1
    }

}
