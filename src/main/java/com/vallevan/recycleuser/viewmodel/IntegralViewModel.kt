/*
 * Holds the observable fields and LiveData behind the points pages, covering the account summary,
 * the selected month's total, the points detail list, withdrawal and the points rules. Each
 * request goes through the shared `request` helper and writes its outcome into those fields or
 * LiveData, where bound views and observers pick it up. Account and rule responses are also cached
 * on `appViewModel`. `setRequestParam` must run before `obtainIntegralRequest`, because the month
 * request reads the dates it stores. `queryIntegralDetail` pages through results using `pageNo`.
 * The rule explanation dialog fetches the rule text first when `ruleDesc` has not been loaded yet.
 */
package com.vallevan.recycleuser.viewmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.BooleanObservableField
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.network.AppException
import com.vallevan.baselib.network.callback.ListDataUiState
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.commonlib.view.alpha.AlphaTextView
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.data.model.bean.request.IntegralInfoRequest
import com.vallevan.recycleuser.data.model.bean.request.WithdrawRequest
import com.vallevan.recycleuser.data.model.bean.response.AccountInfoResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralDetailResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralInfoResponse
import com.vallevan.recycleuser.data.model.bean.response.IntegralRuleResponse
import com.vallevan.recycleuser.network.apiService
import unnamed.NumberUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class IntegralViewModel : BaseViewModel() {
    //积分规则说明
    var ruleDesc: String = ""

    /**
     * 积分页:状态
     */
    // 页面类型
    var pageTypeField = StringObservableField()

    //当前时间月份积累积分
    var countIntegralField = StringObservableField()

    //当前选中时间
    var selectDateField = StringObservableField()

    // 是否满足最低提现额
    var isApplyWithdrawField = BooleanObservableField(false)

    /**
     * 积分明细
     */
    //积分余额
    var creditBalance = StringObservableField()
    //可提现折合
    var integralConversionRmb = StringObservableField()
    //回收次数
    var recycledCount = StringObservableField()
    //累计积分
    var totalCredit = StringObservableField()

    /**
     * 提现页:状态
     */
    //输入的提现金额
    var inputWithdrawField = StringObservableField()

    /**
     * 积分规则
     */
    //可抵扣的积分
    var deductIntegralField = StringObservableField()

    /**
     * Filled by `setRequestParam` and sent as-is by `obtainIntegralRequest`, so its date range is
     * whatever the last `setRequestParam` call left in it.
     */
    var integralInfoRequest = IntegralInfoRequest()

    /**
     * 获取积分 回收明细n个月份的 成功|失败数据
     */
    var obtainIntegralState = MutableLiveData<ResultState<ArrayList<IntegralInfoResponse>>>()

    /**
     * 返回我的 积分明细的 当前数据加载到第几页
     */
    var pageNo = 1

    /**
     * 获取我的 积分明细  成功 简化版
     */
    var integralDetailState = MutableLiveData<ListDataUiState<IntegralDetailResponse>>()

    //提现
    var withdrawState = MutableLiveData<ResultState<Any>>()

    /**
     * 提现最低额
     */
    val minWithdrawMoney = 5

    /**
     * Built on first access, with the `minWithdrawMoney` value of 5 placed into the tip text.
     */
    val withdrawTipField by lazy {
        StringObservableField().apply {
            set("满${minWithdrawMoney}元即可提现到银行卡")
        }
    }

    /**
     * 提现规则的 比例
     */
    val withdrawRuleIntegralNumberField = StringObservableField()

    /**
     * Placeholders are set up front so bound views show "0", "--" and the `default_number`
     * resource before any response arrives.
     */
    init {
        isApplyWithdrawField.set(false)
        countIntegralField.set("0")
        withdrawRuleIntegralNumberField.set("--")
        initDefaultIntegral()
    }


    /**
     * 初始化默认的积分信息
     */
    fun initDefaultIntegral(){
        // Each summary figure keeps this placeholder until `updateUserIntegral` receives an
        // account response.
        creditBalance.set(ResUtils.getString(R.string.default_number))
        integralConversionRmb.set(ResUtils.getString(R.string.default_number))
        recycledCount.set(ResUtils.getString(R.string.default_number))
        totalCredit.set(ResUtils.getString(R.string.default_number))
        deductIntegralField.set(ResUtils.getString(R.string.default_number))
    }

    /**
     * 把后台返回的 文案 更新到本地 udpate
     */
    fun updateIntegralRule(ruleResponse: IntegralRuleResponse) {
        ruleDesc = ruleResponse.ruleDesc
        // The string template turns `proportion` into text whatever its numeric type is.
        withdrawRuleIntegralNumberField.set("${ruleResponse.proportion}")
    }

    /**
     * 更新用户的积分信息
     * updateUserIntegral
     */
    fun updateUserIntegral(accountInfoResponse: AccountInfoResponse) {
        // Balance and total pass through `NumberUtils.formatNumber`, while the recycle count is
        // stored exactly as the response gives it.
        creditBalance.set(NumberUtils.formatNumber(accountInfoResponse.creditBalance))  //积分余额
        recycledCount.set(accountInfoResponse.recycledCount)  //回收次数
        totalCredit.set(NumberUtils.formatNumber(accountInfoResponse.totalCredit))  //累计积分
        // `getCreditYuan()` drives both the displayed amount and the threshold check below. A
        // value of exactly 5 sets `isApplyWithdrawField` true, and anything below 5 sets it false.
        integralConversionRmb.set("${accountInfoResponse.getCreditYuan()}") //可提现 折合多少人民币
        //获取当前可提现的 rmb 是否满足以最低的提现金额
        isApplyWithdrawField.set(accountInfoResponse.getCreditYuan() >= minWithdrawMoney)
    }

    //accountId,amount
    fun withdrawRequest(accountId: String, amount: String) {
        // The outcome reaches observers only through `withdrawState`, and no summary field changes
        // here.
        request({ apiService.withdraw(WithdrawRequest(accountId, amount)) },
            withdrawState
        )
    }

    /**  更新 积分信息
     */
    fun queryIntegralInfoRequest(success: (AccountInfoResponse) -> Unit, error: (AppException) -> Unit = {}) {
        // On success the order is: the caller's callback, then the shared cache, then the local
        // fields. On failure the caller's callback runs before the error is logged. No loading
        // dialog is shown either way.
        request({ apiService.queryAccount() },
            {
                success(it)
                appViewModel.userIntegralInfoCache.value = it
                updateUserIntegral(it)
            },
            {
                error(it)
                LogUtils.e(it.errorMsg)
            }, isShowDialog = false)
    }

    /**
     * 设置 入参
     */
    fun setRequestParam(curSelectDate: Date?) {
        // A null date falls back to the current time. For example, a February in a leap year gives
        // the label year plus "2月", a start date on the 1st and an end date on the 29th, all in
        // yyyy-MM-dd form.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        curSelectDate?.let { calendar.time = it }
        //页面上对应显示的格式
        selectDateField.set("${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月")
        // `Calendar.MONTH` is zero-based, which is why the label adds 1. Moving to day 1 first
        // keeps `getActualMaximum` reading the same month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)//每月从一号开始统计
        var startDate: String = simpleDateFormat.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) //直接取当月最后一天
        var endDate: String = simpleDateFormat.format(calendar.time)
        LogUtils.i("默认 月份第一天:$startDate 月份最后一天:$endDate")

        // Only the two dates are overwritten, so any other field of the request keeps its earlier
        // value.
        integralInfoRequest.startDate = startDate
        integralInfoRequest.endDate = endDate

    }

    /**
     * 积分信息请求
     * obtainIntegralRequest
     */
    fun obtainIntegralRequest() {
        request({ apiService.integralInfo(integralInfoRequest) },
            {
                //累加所有的 credit
                var countIntegral = 0.0
                // Absolute values are summed, so a deduction raises the total as well: credits of
                // +10 and -4 give 14.
                it.forEach{
                    countIntegral += abs(it.credit)
                }
                countIntegralField.set(NumberUtils.formatNumber(countIntegral))
                // The total is set before the LiveData is posted, so observers reacting to
                // `Success` already see the new figure.
                obtainIntegralState.value = ResultState.Success(it)
            },
            {
                obtainIntegralState.value = ResultState.Error(it)
            }, isShowDialog = false)
    }

    /**
     *我的积分详情
     */

    fun queryIntegralDetail(isRefresh: Boolean) {
        // A refresh restarts at page 1. `pageNo` advances only on success, so a failed load
        // retries the same page. For example, a refresh requests page 1 and leaves `pageNo` at 2,
        // and the next non-refresh call then asks for page 2.
        if (isRefresh) pageNo = 1
        request({ apiService.queryIntegralDetail(pageNo) },
            {
                // `isFirstEmpty` is true only when a refresh returns no records, which separates
                // an empty list from running out of further pages.
                pageNo++
                integralDetailState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    hasMore = it.hasMore(),
                    listData = it.records
                )
            },
            {
                //获取列表数据失败
                //失败回调
                integralDetailState.value = ListDataUiState<IntegralDetailResponse>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
    }

    /**
     * 积分规则的 查询
     *
     * 当 success 不为空，显示加载框并在失败时提示错误信息
     * 当 success 为空，只更新缓存
     */
    fun queryIntegralRule(success: ((IntegralRuleResponse) -> Unit)? = null) {
        // Every successful response is cached on `appViewModel` before the optional callback runs.
        // Because `isShowDialog` and the toast both depend on `success`, a callback-less call
        // stays silent.
        request({ apiService.queryIntegralRule() },
            {
                appViewModel.integralRuleCache.value = it
                success?.invoke(it)
            },
            {
               if (success != null) showErrorToastShort(it)
            }, isShowDialog = success != null)
    }

    /**
     * 积分兑换 弹窗
     */

    fun showIntegralWithdrawExplainDialog(
        context: Context,
        owner: LifecycleOwner? = null,
        action: (() -> Unit)? = null
    ) {
        // When no rule text is loaded yet, the dialog opens only after the rule request succeeds.
        // On failure the toast from `queryIntegralRule` is shown instead. This path stores
        // `ruleDesc` but leaves `withdrawRuleIntegralNumberField` unchanged.
        if (ruleDesc.isEmpty())
            queryIntegralRule {
                ruleDesc = it.ruleDesc
                // Passing a String as the third argument selects the private overload, which takes
                // the message text.
                showIntegralWithdrawExplainDialog(context, owner, ruleDesc, action)
            }
        else
            showIntegralWithdrawExplainDialog(context, owner, ruleDesc, action)
    }

    private fun showIntegralWithdrawExplainDialog(context: Context, owner: LifecycleOwner? = null, message: String, action: (() -> Unit)? = null){
        //弹窗
    val spannableStringBuilder=SpannableStringBuilder(message)
    // The 5 is the length of the "特别提示：" marker. Text before the marker is coloured 666666, the
    // marker itself 333333, and the rest 666666 again.
    val firstLineEnd=message.indexOf("特别提示：")
    val foregroundColorSpan1=ForegroundColorSpan(getColor(com.vallevan.recycleuser.R.color.color_666666))
    val foregroundColorSpan2=ForegroundColorSpan(getColor(com.vallevan.recycleuser.R.color.color_333333))
    //第一段颜色
    spannableStringBuilder.setSpan(foregroundColorSpan1,0,firstLineEnd,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    //第二段
    spannableStringBuilder.setSpan(foregroundColorSpan2,firstLineEnd,firstLineEnd+5,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    //第三段
    spannableStringBuilder.setSpan(foregroundColorSpan1,firstLineEnd+5,message.length,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

    // Neither back nor an outside touch closes the dialog, so `tvAgree` is the way out. When an
    // owner is given, the dialog is also tied to that owner's lifecycle.
    val materialDialog=MaterialDialog(context).cancelable(false).cancelOnTouchOutside(false).cornerRadius(10f)
        .customView(R.layout.dialog_integral_withdraw_explain,dialogWrapContent = true,scrollable = false,noVerticalPadding = true,horizontalPadding = false)
        .lifecycleOwner(owner)

    materialDialog.show()
    // The styled text replaces whatever the layout's `tvContent` held.
    materialDialog.getCustomView().findViewById<TextView>(R.id.tvContent).text=spannableStringBuilder
    // The caller's action runs before the dialog is dismissed.
    materialDialog.getCustomView().findViewById<AlphaTextView>(R.id.tvAgree).setOnClickListener{
        action?.invoke()
        materialDialog.dismiss()
    }
}

}
