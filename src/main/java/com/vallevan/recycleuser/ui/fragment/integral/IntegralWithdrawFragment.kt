/*
 * Screen that turns a user's points into a cash withdrawal to one chosen bank card. The points
 * rule and balance come from app-wide caches into IntegralViewModel, which fills the withdraw
 * fields, and typing an amount recomputes the points to deduct from the rule's proportion.
 * BankViewModel loads the user's cards, and the list is reduced to the checked card, or to a
 * footer for adding one when no card is checked. Events for added, removed or selected cards
 * reload the list or replace the shown card. The confirm button validates the amount, shows an
 * explanation dialog and only then sends the request, whose result either leaves the screen or
 * lets the user apply again.
 */
package com.vallevan.recycleuser.ui.fragment.integral

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.logi
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.dp2px
import com.vallevan.commonlib.ext.loadServiceInitDefaultLoading
import com.vallevan.commonlib.ext.setNbOnItemClickListener
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.ext.showSuccessToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.utils.edittext.MoneyValueFilter
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.model.bean.response.UserBankResponse
import com.vallevan.recycleuser.databinding.FragmentIntegralWithdrawBinding
import com.vallevan.recycleuser.databinding.ItemAddBankBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.MineBankAdapter
import com.vallevan.recycleuser.viewmodel.BankViewModel
import com.vallevan.recycleuser.viewmodel.IntegralViewModel
import unnamed.NumberUtils

/**
 * 积分提现
 */
class IntegralWithdrawFragment : BaseFragment<IntegralViewModel, FragmentIntegralWithdrawBinding>(),
    OnItemClickListener, View.OnClickListener {

    /**
     * Scoped to this fragment, so the card list query lives only as long as this screen.
     */
    private val mBankViewModel: BankViewModel by viewModels()
    /**
     * Normally shows one card or the add-card footer, because addBankData and addFootView both
     * clear existing rows and footers before adding.
     */
    private val mMimeBankAdapter = MineBankAdapter()
    private val mProxyClick = ProxyClick()
    private lateinit var loadsir: LoadService<Any>

    inner class IntegralWithdrawClick {
        fun allWithdrawClick() {
            // Fills the input with the full convertible amount only when the balance is valid
            // money; setting the field also fires the deduction callback in createObserver.
            if (NumberUtils.isMoney(mViewModel.creditBalance.get())) {
                mViewModel.inputWithdrawField.set(mViewModel.integralConversionRmb.get())
            }
        }
    }

    //底部数据绑定
    private val mFootDataBinding: ItemAddBankBinding? by lazy {
        // Inflated once on first use and reused, which is why addFootView removes existing footers
        // before adding this root again.
        DataBindingUtil.bind<ItemAddBankBinding>(
            LayoutInflater.from(requireContext()).inflate(R.layout.item_add_bank, null)
        )
    }

    override fun layoutId(): Int = R.layout.fragment_integral_withdraw

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = mProxyClick
        mDatabind.integralWithdrawClick = IntegralWithdrawClick()
        mDatabind.viewmodel = mViewModel

        mDatabind.rvBank.adapter = mMimeBankAdapter
        //提现金额的输入格式
        if (mDatabind.etInputMoney.filters.isEmpty()) {
            mDatabind.etInputMoney.filters = arrayOf<InputFilter>(MoneyValueFilter())
        }

        //使用 状态页面管理者 管理状态页面
        loadsir = mDatabind.rvBank.loadServiceInitDefaultLoading {
            loadData()
        }
        //设置积分规则-提现金额转换比例
        appViewModel.integralRuleCache.value?.let { mViewModel.updateIntegralRule(it) }
        //设置用户积分数据
        appViewModel.userIntegralInfoCache.value?.let { mViewModel.updateUserIntegral(it) }

        mMimeBankAdapter.setNbOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Debounced taps on the confirm button arrive in onClick below.
        ClickUtils.applyGlobalDebouncing(mDatabind.btnConfirm, this)
    }

    override fun createObserver() {

        //观察 用户信息（积分信息）数据 变化
        appViewModel.userIntegralInfoCache.observeInFragment(this, {
            // Null cache values are ignored, so the last shown points stay.
            it?.let { mViewModel.updateUserIntegral(it) }
        })


        //新增银行卡成功
        eventViewModel.addBankSuccessEvent.observeInFragment(this) {
            // Adding a card re-queries the whole list behind the loading page, so the checked card
            // is picked again.
            loadsir.showLoading()
            loadData()
        }
        //删除银行卡成功
        eventViewModel.removeBankSuccessEvent.observeInFragment(this) {
            // Removal takes the same path; if the removed card was the checked one, the reload
            // falls back to the footer.
            loadsir.showLoading()
            loadData()
        }
        //积分规则 数据变化
        appViewModel.integralRuleCache.observeInFragment(this) {
            it?.let { mViewModel.updateIntegralRule(it) }
        }
        //选择的提现方式
        eventViewModel.selectWithdrawResultEvent.observeInFragment(this) {
            // A card picked elsewhere replaces the shown row directly, without a reload.
            addBankData(it)
        }

        //用户银行卡列表
        mBankViewModel.userBankResult.observe(this) { resultState ->
            parseState(resultState, {
                // Example: cards A (unchecked) and B (checked) show B; if neither is checked, the
                // footer appears. With several checked cards, each addBankData clears the previous
                // one, so the last stays.
                if (it.isEmpty()) {
                    addFootView()
                } else {
                    var isContainChecked = false
                    it.forEach {
                        if (it.isChecked) {
                            isContainChecked = true
                            addBankData(it)
                        }
                    }
                    if (!isContainChecked) {
                        addFootView()
                    }
                }
                // The success page is shown whichever branch ran.
                loadsir.showSuccess()
            }, {
                loadsir.showError(it.errorMsg)
            })
        }

        //监听提现输入框的变化
        mViewModel.inputWithdrawField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Nothing is recomputed until the rule is cached, and input that isn't valid money
                // leaves the previous deduction. Example: input "10" with proportion 100 gives
                // 1000.0, passed to NumberUtils.formatNumber.
                appViewModel.integralRuleCache.value?.let { response ->
                    (sender as? StringObservableField)?.get()?.let { inputValue: String ->
                        if (NumberUtils.isMoney(inputValue)) {
                            //dDeducted 需要扣除积分 = 提现金额 x 比例
                            val dDeductedIntegral: Double = inputValue.toDouble() * response.proportion
                            mViewModel.deductIntegralField.set(NumberUtils.formatNumber(dDeductedIntegral))
                        }
                    }
                    "sender:${(sender as StringObservableField).get()} propertyId:${propertyId}".logi()
                }
            }

        })

        mViewModel.withdrawState.observe(this) { resultState ->
            parseState(resultState, {
                "提交成功:${mViewModel.inputWithdrawField.get()}元".showSuccessToastShort()
                // Tells other screens to refresh points, then returns to the previous screen.
                eventViewModel.updateUserIntegralEvent.value = "withdrawSuccess"
                nav().navigateUp()
            }, {
                // onClick set this false before the request, so a failure makes applying possible
                // again.
                mViewModel.isApplyWithdrawField.set(true)
                it.showErrorToastShort()
            })
        }
    }

    /**
     * 添加选择的提现方式
     */
    private fun addBankData(bankResponse: UserBankResponse) {
        // Clears the previous card and any footer so only the chosen card is shown.
        if (mMimeBankAdapter.data.isNotEmpty()) {
            mMimeBankAdapter.setList(null)
        }
        if (mMimeBankAdapter.hasFooterLayout()) {
            mMimeBankAdapter.removeAllFooterView()
        }
        // Marks the row for the selected-card layout; this changes the passed object itself.
        bankResponse.itemType = MineBankAdapter.TYPE_SELECT_BANK
        mMimeBankAdapter.addData(bankResponse)
    }

    /**
     * 添加底部布局
     */
    private fun addFootView() {
        if (mMimeBankAdapter.data.isNotEmpty()) {
            // Clears the backing list in place and then notifies, so the adapter redraws empty
            // before the footer is added.
            mMimeBankAdapter.data.clear()
            mMimeBankAdapter.notifyDataSetChanged()
        }
        if (mMimeBankAdapter.hasFooterLayout()) {
            mMimeBankAdapter.removeAllFooterView()
        }
        mFootDataBinding?.let { binding ->
            binding.proxyClick = mProxyClick
            val lp =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 54.dp2px()) //54
            lp.setMargins(15.dp2px(), 20.dp2px(), 15.dp2px(), 0)//15 20 15
            binding.clAddBank.layoutParams = lp
            mMimeBankAdapter.addFooterView(binding.root)
        }
    }

    private fun loadData() {
        mBankViewModel.queryUserBankList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any row tap opens the bank screen through ProxyClick; the position is not used.
        mProxyClick.toMimeBank(view)
    }


    override fun onClick(v: View?) {
        when (v) {
            mDatabind.btnConfirm -> {
                // Checks run in order: empty, format, minimum, maximum, card present. The first
                // that fails shows a warning and stops.
                val inputMoney: String = mViewModel.inputWithdrawField.get()
                if (inputMoney.isEmpty()) {
                    "请输入提现金额".showWarningToastShort()
                    return
                }
                if (!NumberUtils.isMoney(inputMoney)) {
                    "提现金额输入格式错误".showWarningToastShort()
                    return
                }
                val dInputMoney: Double = inputMoney.toDouble()
                // The upper bound is the points balance expressed as money.
                val dMaxMoney: Double = mViewModel.integralConversionRmb.get().toDouble()

                if (dInputMoney < mViewModel.minWithdrawMoney) {
                    "提现金额最少${mViewModel.minWithdrawMoney}元".showWarningToastShort()
                    return
                }

                if (dInputMoney > dMaxMoney) {
                    "超过最大可提现金额".showWarningToastShort()
                    return
                }
                val mimeBankList = mMimeBankAdapter.data
                // The list is empty when only the footer is shown, since footers are not part of
                // data.
                if (mimeBankList.isEmpty()) {
                    "请选择支付方式".showWarningToastShort()
                    return
                }
                // Stays false until the request fails, which sets it back in the withdrawState
                // observer.
                mViewModel.isApplyWithdrawField.set(false)
                // The request amount comes from NumberUtils.changeY2F and is sent as a string.
                val resultMoney: Int = NumberUtils.changeY2F(dInputMoney)
                mViewModel.showIntegralWithdrawExplainDialog(requireContext(), this) {
                    // Runs only after the dialog's callback, using the first row, which is the
                    // single selected card.
                    mViewModel.withdrawRequest(mimeBankList[0].id, resultMoney.toString())
                }
            }
        }
    }

}
