/*
 * Collects the payee name, card number and bank for a new bank account and submits it. Three rows
 * are added to AddBankAdapter in a fixed order. Only the bank row reacts to taps: it opens a bank
 * picker through ProxyClick, and the chosen bank comes back through
 * eventViewModel.selectBankEvent. The debounced submit button runs checkData, and when checkData
 * returns a request it is passed to BankViewModel.addBankRequest. A successful result posts
 * addBankSuccessEvent and navigates up; a failure shows an error toast.
 */
package com.vallevan.recycleuser.ui.fragment.bank

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.view.recycleview.RecyclerViewLinearItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.model.AddBankInfoBean
import com.vallevan.recycleuser.data.model.bean.request.AddBankRequest
import com.vallevan.recycleuser.databinding.FragmentAddBankBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.AddBankAdapter
import com.vallevan.recycleuser.viewmodel.BankViewModel

class AddBankFragment : BaseFragment<BankViewModel, FragmentAddBankBinding>(), OnItemClickListener {
    private val mAddBankAdapter = AddBankAdapter()

    private val mProxyClick by lazy { ProxyClick() }


    override fun layoutId(): Int {
        return R.layout.fragment_add_bank
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvAddBank.apply {
            adapter = mAddBankAdapter
            // Draws a divider between rows, inset by 15 at the start and at the end.
            addItemDecoration(
                RecyclerViewLinearItemDecoration(
                    1,
                    1,
                    getColor(R.color.content_division_color)
                ).setMarginStart(15).setMarginEnd(15)
            )

            mAddBankAdapter.apply {
                addData(AddBankInfoBean(AddBankInfoBean.TAG_ACCOUNT_NAME, "收款户名", "请填写收款人姓名"))
                addData(AddBankInfoBean(AddBankInfoBean.TAG_BANK_NUMBER, "银行卡号", "请输入收款人储蓄卡号"))
                // The bank row must stay last, because the selectBankEvent observer writes into
                // data[size - 1]; reordering these rows would put the chosen bank on the wrong
                // row.
                addData(AddBankInfoBean(AddBankInfoBean.TAG_BANK_DEPOSIT, "开户银行", "请选择开户银行", R.drawable.kkhs_icon_next, false))
            }
        }
        initListener()
    }

    private fun initListener() {
        mAddBankAdapter.setOnItemClickListener(this)
        // Global debouncing keeps rapid taps from sending the request twice; a null from checkData
        // means a warning was already shown and nothing is sent.
        ClickUtils.applyGlobalDebouncing(mDatabind.tvAddBank) {
            val checkData = checkData()
            if (null != checkData) {
                mViewModel.addBankRequest(checkData)
            }
        }
    }

    override fun createObserver() {
        eventViewModel.apply {
            selectBankEvent.observeInFragment(this@AddBankFragment) {
                // Sets selectBank, which checkData reads, and content, which is the displayed bank
                // name, then redraws only that row.
                mAddBankAdapter.data[mAddBankAdapter.data.size - 1].apply {
                    selectBank = it
                    content = it.bankName
                    mAddBankAdapter.notifyItemChanged(mAddBankAdapter.data.size - 1)
                }
            }
        }

        mViewModel.apply {
            addBankResult.observe(this@AddBankFragment) {
                parseState(it, {
                    // The string is a fixed payload; posting the event itself signals that a bank
                    // was added.
                    eventViewModel.addBankSuccessEvent.value = "addBankSuccess"
                    nav().navigateUp()
                }, {
                    // Here it is the error argument handed in by parseState, not the observer's
                    // value.
                    showErrorToastShort(it)
                })
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only TAG_BANK_DEPOSIT, the bank row, responds to taps; the name and number rows are
        // edited in place.
        when (mAddBankAdapter.data[position].tag) {
            AddBankInfoBean.TAG_BANK_DEPOSIT -> {
                mProxyClick.toSelectBank(view)
            }
        }
    }

    /**
     * data check
     * @return AddBankRequest? null 时终止下一步
     */
    private fun checkData(): AddBankRequest? {
        val mAddBankRequest = AddBankRequest()
        // Rows are checked in list order and the first missing field returns null. Example: with a
        // name filled in and an empty card number, the card number hint is shown and the bank row
        // is never checked.
        mAddBankAdapter.data.forEach {
            when (it.tag) {
                AddBankInfoBean.TAG_ACCOUNT_NAME -> {
                    if (it.content.isNullOrEmpty()) {
                        showWarningToastShort(it.hint)
                        return null
                    }
                    mAddBankRequest.name = it.content
                }
                AddBankInfoBean.TAG_BANK_NUMBER -> {
                    if (it.content.isNullOrEmpty()) {
                        showWarningToastShort(it.hint)
                        return null
                    }
                    // The account is taken from getRealBankNumber() rather than from the raw
                    // content that was checked for emptiness.
                    mAddBankRequest.account = it.getRealBankNumber()
                }
                AddBankInfoBean.TAG_BANK_DEPOSIT -> {
                    if (null == it.selectBank) {
                        showWarningToastShort(it.hint)
                        return null
                    }
                    // selectBank is a mutable property, so the null check above does not
                    // smart-cast it, which is why !! is used.
                    mAddBankRequest.bankId = it.selectBank!!.id
                }
            }
        }
        // Reached only when all three rows passed; rows with any other tag are skipped by the
        // when.
        return mAddBankRequest
    }
}
