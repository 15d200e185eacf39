/*
 * Lists the user's recycle addresses with pull-to-refresh and paging, and lets the user pick,
 * edit, add or delete one. Picking posts the item as the selection event, asks the server to make
 * it the default and leaves the screen. After the server succeeds, the app-wide default cache and
 * the adapter's selected id are updated. Deleting the current default also clears the cache and
 * the stored default. List results arrive through addressListState and are drawn by loadListData.
 */
package com.vallevan.recycleuser.ui.fragment.recycle

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.jumpByLogin
import com.vallevan.commonlib.ext.loadListData
import com.vallevan.commonlib.ext.loadServiceInit
import com.vallevan.commonlib.ext.showEmpty
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showLoading
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.response.RecycleAddressListResponse
import com.vallevan.commonlib.model.config.PlaceholderConfig
import com.vallevan.commonlib.viewmodel.AddressViewModel
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.cache.CacheUtil
import com.vallevan.recycleuser.databinding.FragmentAddressManagerBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.adapter.AddressListAdapter

class AddressManagerFragment :BaseFragment<AddressViewModel,FragmentAddressManagerBinding>(){

    lateinit var loadsir: LoadService<Any>

    /**
     * selectAddressId on this adapter is kept equal to the default address id, set here on start
     * and after a successful default change.
     */
    val addressListAdapter = AddressListAdapter()

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel=mViewModel

        mDatabind.include.recyclerView.init(LinearLayoutManager(context),addressListAdapter)

        // If no default is cached, selectAddressId keeps the adapter's own starting value.
        appViewModel.defaultAddressCache.value?.let {
            addressListAdapter.selectAddressId = it.id
        }

        mDatabind.btnSave.setOnClickListener {
            toUpdateAddressFragment()
        }

        // The overlay wraps the refresh layout; its retry shows loading and reloads from the first
        // page.
        loadsir = mDatabind.include.smartRefreshLayout.loadServiceInit {
            loadsir.showLoading()
            loadData(isRefresh = true)
        }

        // Pull down reloads from page one (isRefresh true); load more asks for the next page
        // (isRefresh false).
        mDatabind.include.smartRefreshLayout.init(onRefreshListener = {
            loadData(isRefresh = true)
        }, onLoadMoreListener = {
            loadData(isRefresh = false)
        })


        addressListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = addressListAdapter.data[position]
            when (view.id) {
                R.id.content -> {
                    // The selection is posted and the screen left right away, so the caller gets
                    // the item even if making it the default fails.
                    eventViewModel.selectAddressResultEvent.value = item
                    setDefaultAddressRequest(item.id,item)
                    nav().navigateUp()
                }
                R.id.ivAmendAddress -> {
                    toUpdateAddressFragment(item)
                }
                R.id.ivSwipeDelete -> {
                    val id = item.id
                    mViewModel.deleteAddressRequest(id, {
                        // Removes the row only after the server confirms the delete.
                        // The row is found again, as other rows may have gone meanwhile.
                        addressListAdapter.remove(item)
                        // An emptied list switches the overlay to the empty-address placeholder.
                        if (addressListAdapter.data.isEmpty())
                            loadsir.showEmpty(PlaceholderConfig.EMPTY_ADDRESS)
                        // Only deleting the cached default clears it: with default "A", deleting
                        // "A" posts the delete event and clears memory and CacheUtil storage,
                        // while deleting "B" leaves both alone.
                        appViewModel.defaultAddressCache.value?.let {
                            if (it.id == id) {
                                eventViewModel.deleteAddressEvent.value = id
                                appViewModel.defaultAddressCache.value = null
                                CacheUtil.saveDefaultAddress(null)
                            }
                        }
                    },{
                        // On failure the row stays and the error is toasted.
                        showErrorToastShort(it)
                    })
                }

            }
        }
    }

    /**
     * The first visible load shows the loading state and fetches page one.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        loadData(isRefresh = true)
    }

    private fun loadData(isRefresh: Boolean) {
        mViewModel.getAddressListRequest(isRefresh)
    }

    private fun setDefaultAddressRequest(id:String,recycleAddressListResponse: RecycleAddressListResponse) {
        // The cache and the selected id change only after the server accepts. All rows are then
        // redrawn, because both the old and the new default row may change.
        mViewModel.setDefaultAddressRequest(id,{

            appViewModel.defaultAddressCache.value = recycleAddressListResponse
            addressListAdapter.selectAddressId = id
            addressListAdapter.notifyDataSetChanged()
        },{
            showErrorToastShort(it)
        })
    }

    override fun createObserver() {
        super.createObserver()
        // Each list result is passed with the adapter, overlay and refresh layout; EMPTY_ADDRESS
        // picks the placeholder for an empty result.
        mViewModel.addressListState.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(
                resultState,
                addressListAdapter,
                loadsir,
                mDatabind.include.smartRefreshLayout,
                PlaceholderConfig.EMPTY_ADDRESS
            )
        })


        // Any update-address event reloads the list from page one.
        eventViewModel.updateAddressEvent.observeInFragment(this, Observer {
            //刷新
            loadData(true)
        })

        eventViewModel.selectMapLocationEvent.observeInFragment(this, Observer {
        })

    }

    private fun toUpdateAddressFragment(item: BaseRecycleAddress? = null) {
        // With no item the form opens in add mode and a null item is put in the bundle; with an
        // item it opens in update mode carrying that item.
        val keyType = if (item == null) AddOrAmendAddressFragment.TYPE_ADD_ADDRESS else AddOrAmendAddressFragment.TYPE_UPDATE_ADDRESS
        val bundle = Bundle().apply {
            putInt(AddOrAmendAddressFragment.KEY_TYPE, keyType)
            putSerializable(AddOrAmendAddressFragment.KEY_ITEM, item)
        }

        jumpByLogin (nav ()){
            nav().navigateAction(R.id.action_to_addOrAmendAddressFragment, bundle)
        }
    }

    override fun layoutId()=R.layout.fragment_address_manager
}
