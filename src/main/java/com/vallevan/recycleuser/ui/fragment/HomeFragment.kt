/*
 * Shows recycle types, the current location and help links on one screen. initData asks
 * recycleViewModel for the recycle types, and the observer registered in createObserver receives
 * the result. It stops the pull-to-refresh, publishes the full list to appViewModel and copies the
 * first entries into mViewModel. lazyLoadData and taps on tvLocation start location lookups, which
 * write a short address label into mViewModel. Taps on the three debounced text views arrive in
 * onClick and open web pages through mProxyClick.
 */
package com.vallevan.recycleuser.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.amap.api.services.geocoder.RegeocodeAddress
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
import com.vallevan.baselib.ext.parseState
import com.vallevan.baselib.ext.util.setOnclickNoRepeat
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.utils.location.LocationHelper
import com.vallevan.commonlib.viewmodel.RecycleViewModel
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.databinding.FragmentHomeBinding
import com.vallevan.recycleuser.viewmodel.HomeViewModel

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(),View.OnClickListener {
    /**
     * Scoped to this fragment and separate from mViewModel, which only receives copies of its
     * results.
     */
    private val recycleViewModel by viewModels<RecycleViewModel>()
    /**
     * One instance serves both the layout binding and onClick.
     */
    private val mProxyClick = ProxyClick()
    override fun createObserver() {
        recycleViewModel.recycleTypeResult.observe(this) {
            parseState(it, {
                // Both callbacks end the refresh, so the spinner stops whether the request
                // succeeds or fails.
                mDatabind.smartRefreshLayout.finishRefresh()
                appViewModel.recycleTypeConfigList.value = it
                // Only the first three recycle types are shown on the home page
                it.forEachIndexed { index, recycleType ->
                    when (index) {
                        // With fewer than three types, the remaining goods fields keep their
                        // previous values.
                        0 -> mViewModel.goods1.set(recycleType)
                        1 -> mViewModel.goods2.set(recycleType)
                        2 -> mViewModel.goods3.set(recycleType)
                    }
                }
            }, {
                mDatabind.smartRefreshLayout.finishRefresh()
            })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home


    /**
     * The number arrives asynchronously through the callback and is passed to the dialer.
     */
    private fun callPhone() {
        mViewModel.getServicePhone {
            PhoneUtils.dial(it)
        }
    }
    private fun startLocation(){
        LocationHelper.with()
            .isSingleLocation(false)
            .setOnLocationErrorCallback(object : LocationHelper.OnLocationErrorCallback{
                override fun onLocationError(errorDesc: String) {
                    // A failed lookup hands the error text to setDefaultLocation instead of
                    // leaving the label unchanged.
                    mViewModel.setDefaultLocation(errorDesc)
                }
            })
            .setOnRegeocodeSearchedSuccessCallback(object : LocationHelper.OnRegeocodeSearchedSuccessCallback{
                override fun onRegeocodeSearchedSuccess(regeocodeAddress: RegeocodeAddress) {
                    val district = regeocodeAddress.district
                    val township = regeocodeAddress.township
                    // Example: district "A" and township "B" give "A-B"; only "A" gives "A". If
                    // both are empty, the label is left unchanged.
                    if (district.isNotEmpty()&&township.isNotEmpty()){
                        mViewModel.locationAddressField.set(district +"-"+ township)
                    }else{
                        if (district.isNotEmpty()){
                            mViewModel.locationAddressField.set(district)
                        }
                        if(township.isNotEmpty()){
                            mViewModel.locationAddressField.set(township)
                        }
                    }
                }
            })
            .build(requireContext(),this,true)
    }
    override fun initData() {
        recycleViewModel.queryRecycleTypeRequest(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            homeViewModel = mViewModel
            click = mProxyClick
            // Debounced taps on these three views are routed to onClick below.
            ClickUtils.applyGlobalDebouncing(tvRecycleGuide,this@HomeFragment)
            ClickUtils.applyGlobalDebouncing(tvRecycleClassify,this@HomeFragment)
            ClickUtils.applyGlobalDebouncing(tvIntegralIntroduce,this@HomeFragment)
        }
        // This listener has no debounce, so each tap requests the phone number again.
        mDatabind.ivCallPhone.setOnClickListener {
            callPhone()
        }
        setOnclickNoRepeat(mDatabind.tvLocation) {
            startLocation()
        }
        mDatabind.smartRefreshLayout.init({
            // The marker is posted before the request is re-sent.
            mViewModel.refreshLiveData.value = "homeRefresh"
            initData()
        })
        // The screen has no paging, so only pull-to-refresh is enabled.
        mDatabind.smartRefreshLayout.setEnableLoadMore(false)

    }


    override fun isStatusBarLightMode(): Boolean = true

    override fun addMarginTopEqualStatusBarHeight(): View {
        // This spacer is the view given to the base class for the status bar height margin.
        return mDatabind.spaceStateBar
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshStatusBarMode()
        // A location lookup starts each time lazy loading runs, in addition to manual taps.
        startLocation()
    }

    //点击事件处理中心
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRecycleGuide ->{
                // The tapped view's own text becomes the page title; ids not listed are ignored.
                mProxyClick.toWebViewFragment(v,mDatabind.tvRecycleGuide.text.toString(),"http://www.waste-portal.example/recycling-waste/h5/#/guide")
            }
            R.id.tvRecycleClassify -> {
                mProxyClick.toWebViewFragment(v,mDatabind.tvRecycleClassify.text.toString(),"http://www.waste-portal.example/recycling-waste/h5/#/classification ")
            }
            R.id.tvIntegralIntroduce -> {
                mProxyClick.toWebViewFragment(v,mDatabind.tvIntegralIntroduce.text.toString(),"http://www.waste-portal.example/recycling-waste/h5/#/Integral")
            }
            else -> {}
        }
    }

}
