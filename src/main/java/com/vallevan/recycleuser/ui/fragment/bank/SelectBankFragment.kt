/*
 * Shows the list of banks to choose from and returns the chosen one to the previous screen.
 * initView sets up the adapter, the divider, the loadsir retry and pull-to-refresh, and all of
 * these call loadData, which calls queryBankList. The bankListResult observer fills the adapter or
 * shows the error page. The fragment is also the adapter's item click listener: onItemClick
 * publishes the tapped bank on eventViewModel.selectBankEvent and navigates up.
 */
package com.vallevan.recycleuser.ui.fragment.bank

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.parseState
import com.vallevan.baselib.ext.nav
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.setNbOnItemClickListener
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.ext.showError
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.view.recycleview.RecyclerViewLinearItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.databinding.FragmentSelectBankBinding
import com.vallevan.recycleuser.ui.adapter.BankListAdapter
import com.vallevan.recycleuser.viewmodel.BankViewModel

/**
 * 描述　:选择银行
 */
class SelectBankFragment : BaseFragment<BankViewModel, FragmentSelectBankBinding>(), OnItemClickListener {

    private val mBankListAdapter: BankListAdapter = BankListAdapter()
    private lateinit var loadsir: LoadService<*>

    override fun layoutId() = R.layout.fragment_select_bank

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeId.recyclerView.adapter=mBankListAdapter
        // Draws a divider line in content_division_color between rows, inset at both ends.
        mDatabind.includeId.recyclerView.addItemDecoration(
            RecyclerViewLinearItemDecoration(1,1,getColor(R.color.content_division_color))
                .setMarginStart(15)
                .setMarginEnd(15)
        )
        // Retry from the error page goes back to the loading page and repeats the request.
        loadsir= loadServiceInit(mDatabind.includeId.smartRefreshLayout){
            //点击重试
            loadsir.showLoading()
            loadData()
        }
        // The loading page covers the list until the bankListResult observer reports success or
        // error.
        loadsir.showLoading()
        mDatabind.includeId.smartRefreshLayout.setEnableLoadMore(false)
        //下拉刷新
        mDatabind.includeId.smartRefreshLayout.init({
            loadData()
        })
        initListener()
        loadData()
    }

    private fun initListener(){
        // The fragment itself implements OnItemClickListener, so taps go to onItemClick below.
        mBankListAdapter.setNbOnItemClickListener(listener = this)
    }

    private fun loadData()= mViewModel.queryBankList()

    override fun createObserver() {
        mViewModel.bankListResult.observe(this, Observer {
            // Both branches call finishRefresh, so the pull-to-refresh spinner stops whether the
            // request succeeds or fails.
            parseState(it, { data ->
                mDatabind.includeId.smartRefreshLayout.finishRefresh()
                loadsir.showSuccess()
                mBankListAdapter.setList(data)
            }, { error ->
                mDatabind.includeId.smartRefreshLayout.finishRefresh()
                loadsir.showError(error.errorMsg)
            })
        })
    }

    /**
     * The bank at the tapped position is stored on the shared eventViewModel before navigating up,
     * so the previous screen can read the selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bankListResponse = mBankListAdapter.data[position]
        eventViewModel.selectBankEvent.value= bankListResponse
        nav().navigateUp()
    }
}
