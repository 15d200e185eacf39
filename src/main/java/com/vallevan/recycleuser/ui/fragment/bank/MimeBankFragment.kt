/*
 * Lists the user's saved bank cards in a pull-to-refresh list with an "add card" footer, and lets
 * the user pick one or delete one. initView wires the adapter, the footer, the refresh layout and
 * the loadsir retry, and all three of these route through loadData, which calls queryUserBankList.
 * The userBankResult observer in createObserver fills the adapter and switches the loadsir state.
 * Picking a row publishes it on eventViewModel.selectWithdrawResultEvent and navigates up.
 * Deleting first needs confirmation, stores the row index in removePosition, and lets the
 * removeBankResult observer drop that row or reload the whole list.
 */
package com.vallevan.recycleuser.ui.fragment.bank

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.parseState
import com.vallevan.baselib.ext.nav
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.setNbOnItemChildClickListener
import com.vallevan.commonlib.ext.dp2px
import com.vallevan.commonlib.ext.showMessage
import com.vallevan.commonlib.view.recycleview.SpaceItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.databinding.FragmentMineBankBinding
import com.vallevan.recycleuser.databinding.ItemAddBankBinding
import com.vallevan.recycleuser.ui.adapter.MineBankAdapter
import com.vallevan.recycleuser.viewmodel.BankViewModel
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.showErrorToastShort

/**
 * 描述　:我的银行卡管理
 */
class MimeBankFragment : BaseFragment<BankViewModel, FragmentMineBankBinding>() {

    private val mMimeBankAdapter: MineBankAdapter = MineBankAdapter()
    /**
     * Assigned in initView; the retry lambda only reads it later, after the assignment has
     * happened.
     */
    private lateinit var loadsir: LoadService<*>
    //删除的位置
    private var removePosition = -1

    override fun layoutId() = R.layout.fragment_mine_bank

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeId.recyclerView.adapter =mMimeBankAdapter
        mDatabind.includeId.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                ConvertUtils.dp2px(10f)
            )
        )
        addFootView()
        // The whole card list arrives in one request, so only pull-to-refresh is enabled.
        mDatabind.includeId.smartRefreshLayout.setEnableLoadMore(false)
        // Retry from the error page shows the loading page again and re-requests the list.
        loadsir= loadServiceInit(mDatabind.includeId.smartRefreshLayout){
            //点击重试
            loadsir.showLoading()
            loadData()
        }
        mDatabind.includeId.smartRefreshLayout.init({
            loadData()
        })
        loadData()
        // The loading page stays until the userBankResult observer calls showSuccess or showError.
        loadsir.showLoading()
        mMimeBankAdapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clItemLayout ->{
                    // The chosen card is set on the shared eventViewModel, so the screen being
                    // returned to can read it after navigating up.
                    nav().navigateUp()
                    val bankResponse = mMimeBankAdapter.data[position]
                    eventViewModel.selectWithdrawResultEvent.value= bankResponse
                }

                R.id.ivSwipeDelete ->{
                    // Nothing is deleted until the user confirms; the tapped position is kept so
                    // the removeBankResult observer knows which row to drop.
                    showMessage(
                        "您确定删除该账户?",
                        false,
                        "",
                        positiveAction = {
                            removePosition = position
                            val bankResponse = mMimeBankAdapter.data[position]
                            mViewModel.removeBankRequest(bankResponse.id)
                        },
                        negativeButtonText = "取消"
                    )
                }
            }
        }
    }

    /**
     * 添加底部视图
     */
    private fun addFootView(){
        // The view is inflated with a null parent, so layout attributes on the XML root are not
        // applied; that is why layout params are set by hand below.
        val binding = DataBindingUtil.bind<ItemAddBankBinding>(
            LayoutInflater.from(requireContext()).inflate(R.layout.item_add_bank, null)
        )
        // If binding fails and null is returned, no footer is added.
        binding?.apply {
            proxyClick = ProxyClick()
            // The add-card row is full width and 78dp high, with 15dp side margins and a 20dp top
            // gap.
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dp2px(78))
            params.setMargins(dp2px(15), dp2px(20), dp2px(15), 0)
            clAddBank.layoutParams=params
            mMimeBankAdapter.addFooterView(binding.root)
        }
    }

    private fun loadData()= mViewModel.queryUserBankList()


    override fun createObserver() {
        // autoRefresh fires the refresh callback set in initView, which calls loadData, so a newly
        // added card appears.
        eventViewModel.addBankSuccessEvent.observeInFragment(this){
            //监听添加银行卡
            mDatabind.includeId.smartRefreshLayout.autoRefresh()
        }
        mViewModel.userBankResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if(mDatabind.includeId.smartRefreshLayout.isRefreshing){
                    mDatabind.includeId.smartRefreshLayout.finishRefresh()
                }
                data.forEach {
                    // Every returned card is given TYPE_MIME_BANK before display, whatever type it
                    // arrived with.
                    it.itemType=MineBankAdapter.TYPE_MIME_BANK
                }
                // setList replaces all card rows; the footer added in addFootView stays below
                // them.
                mMimeBankAdapter.setList(data)
                loadsir.showSuccess()
            }, { error ->
                loadsir.showError(error.errorMsg)
            })
        })
        // 监听删除的数据
        mViewModel.removeBankResult.observe(this, Observer {
            parseState(it, {
                // Tells other screens that a card was removed.
                eventViewModel.removeBankSuccessEvent.value="removeBankSuccess"
                // With a stored position the row is removed in place; for example, deleting the
                // third card stores 2, so item 2 is removed and animated out. With -1 the whole
                // list is reloaded.
                if(removePosition !=-1){
                    mMimeBankAdapter.data.removeAt(removePosition)
                    mMimeBankAdapter.notifyItemRemoved(removePosition)
                }else{
                    loadData()
                }
                // Reset so that a later result cannot remove a row the user did not confirm.
                removePosition=-1
            }, { error ->
                showErrorToastShort(error)
            })
        })
    }
}
