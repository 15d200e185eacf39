/*
 * Builds a delivery address form for adding a new address or editing one passed in the arguments,
 * and saves it through AddressViewModel. The form lives in the view model's observable fields,
 * which are filled from the argument address, from a map-location event or from the three-level
 * region picker. On save, those fields are copied into baseRecycleAddress, checked, and sent
 * together with pageType. The success observer then broadcasts the result and leaves the page.
 * initView must read the arguments before prefilling, and initData must load the region lists and
 * default indices before selectArea runs.
 */
package com.vallevan.commonlib.commUi.fragment.recycle.address

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.databinding.FragmentAddAddressBinding
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.commonlib.event.CommUserInfoViewModel
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.model.ProvinceInfo
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.view.picker.OptionsPickerBuilder
import com.vallevan.commonlib.viewmodel.AddressViewModel

/**
 * @description 添加或修改 收货地址
 */
class AddOrAmendAddressFragment : BaseFragment<AddressViewModel, FragmentAddAddressBinding>(), View.OnFocusChangeListener {

    /**
     * Argument keys and page types; KEY_TYPE is read with a cast to Int, so callers must put an
     * Int under it.
     */
    companion object {
        /**
         * 页面类型 默认新增
         */
        const val TYPE_ADD_ADDRESS = 0x00

        /**
         * 修改收货地址
         */
        const val TYPE_UPDATE_ADDRESS = 0x01

        const val KEY_TYPE = "keyType"
        const val KEY_ITEM = "keyItem"


    }

    /**
     * Sets the title, whether the form is prefilled, and whether a newly added address is also
     * made default; it is passed unchanged to updateAddressRequest.
     */
    var pageType = TYPE_ADD_ADDRESS


    /**
     * In update mode this is the address from the arguments; in add mode it stays null until
     * updateRequestParam creates it. The same object is sent, cached and broadcast.
     */
    private  var baseRecycleAddress:BaseRecycleAddress? = null


    // 省市区数据
    private lateinit var provinceList: MutableList<ProvinceInfo>

    // 默认省市区索引
    private lateinit var defaultCityIndexArray: IntArray


    override fun layoutId(): Int = R.layout.fragment_add_address

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = AddressProxyClick()
        mDatabind.proxyClick = CommProxyClick()
        arguments?.let {
            // Both keys are read only when arguments exist; without arguments the page stays in
            // add mode.
            pageType = it.get(KEY_TYPE) as Int
            baseRecycleAddress = it.get(KEY_ITEM) as BaseRecycleAddress?

            LogUtils.i("pageType:$pageType")
        }
        mDatabind.titlebar.setTitle(if (pageType == TYPE_ADD_ADDRESS) R.string.add_address_text else R.string.update_address_text)

        // 更新UI
        // 非用户端才显示提示
        mDatabind.tvTip.visibility = if (CommApplication.instance.isUserApp()) View.GONE else View.VISIBLE
        // Only update mode copies the passed address into the form, so add mode starts empty.
        if (pageType == TYPE_UPDATE_ADDRESS) {
            updateModelValue()
        }
        initListener()
    }


    private fun initListener() {
        mDatabind.etLinkMan.onFocusChangeListener = this
        mDatabind.etPhone.onFocusChangeListener = this
        mDatabind.etDetailAddress.onFocusChangeListener = this

    }

    /**
     * defaultCityIndexArray must hold at least three indices, because selectArea reads indices 0
     * to 2 as the picker's start position.
     */
    override fun initData() {
        provinceList = mViewModel.getProvinceList()
        mViewModel.loadData(provinceList)
        defaultCityIndexArray = mViewModel.getDefaultCity()
    }



    override fun createObserver() {
        mDatabind.viewmodel!!.updateAddressResult.observe(viewLifecycleOwner) {resultState->
            parseState(resultState,{

                // In the user app, a success raises updateAddressEvent; in add mode, the result
                // data is cast to String and used as the new id for a set-default request. Other
                // apps broadcast the saved address as the selection result. Either way, navigateUp
                // runs right away without waiting for the set-default callback.
                if (CommApplication.instance.isUserApp()) {
                    //设置地址成功，更新地址
                    (CommApplication.instance.bindEventViewModel() as CommEventViewModel).updateAddressEvent.value = true
                    //新增地址时设为默认地址
                    if (pageType == TYPE_ADD_ADDRESS) {
                        val id = it as String
                        mViewModel.setDefaultAddressRequest(id,{
                            // baseRecycleAddress is not null here because updateRequestParam
                            // always creates it before the request is sent.
                            baseRecycleAddress!!.id = id
                            //设置默认地址成功，将地址缓存
                            (CommApplication.instance.bindAppViewModel() as CommUserInfoViewModel).defaultAddressCache.value = baseRecycleAddress
                        })

                    }

                } else {
                    //设置地址成功，通知地址选择结果
                    (CommApplication.instance.bindEventViewModel() as CommEventViewModel).selectAddressResultEvent.value = baseRecycleAddress
                }
                nav().navigateUp()


            },{error->
                error.showErrorToastShort()
            })
        }

        (CommApplication.instance.bindEventViewModel() as CommEventViewModel).selectMapLocationEvent.observeInFragment(this){ searchBean->
            LogUtils.i("地图选择结果:${GsonUtils.toJson(searchBean)}")
            //优化地址输入框录入：默认选择地点后，默认详细地址为选择的结果
            if (searchBean.detailAddress != null) {
                // Fills a blank detail address from the general address. A detail of "" with
                // address "Park Rd 5" becomes "Park Rd 5". A null detail takes address as it is,
                // even when that is null too.
                if (searchBean.detailAddress!!.isEmpty() && searchBean.address != null && searchBean.address!!.isNotEmpty()) {
                    searchBean.detailAddress = searchBean.address
                }
            }else{
                searchBean.detailAddress = searchBean.address
            }

            // The map result replaces region, detail, coordinates and codes, so any earlier picker
            // choice is overwritten.
            mViewModel.updateAddress(searchBean.province, searchBean.city, searchBean.district, searchBean.detailAddress)

            mViewModel.longitude.set(searchBean.longitude)
            mViewModel.latitude.set(searchBean.latitude)
            mViewModel.provinceCode.set(searchBean.provinceCode)
            mViewModel.cityCode.set(searchBean.cityCode)
            mViewModel.areaCode.set(searchBean.areaCode)

        }
    }

    //更新UI显示
    private fun updateModelValue() {
        // The stored street goes into the same updateAddress call the map result uses for its
        // detail address.
        baseRecycleAddress?.apply {
            mViewModel.linkUser.set(linkUser)
            mViewModel.linkPhone.set(linkPhone)

            mViewModel.updateAddress(province, city, district, street)

            mViewModel.longitude.set(longitude)
            mViewModel.latitude.set(latitude)
            mViewModel.provinceCode.set(provinceCode)
            mViewModel.cityCode.set(cityCode)
            mViewModel.areaCode.set(areaCode)
        }

    }

    /**
     * 更新添加地址请求参数
     */
    private fun updateRequestParam() {
        // Creates the object lazily for add mode, so the save path always has a target to fill.
        if (baseRecycleAddress == null) {
            baseRecycleAddress = BaseRecycleAddress()
        }
        baseRecycleAddress?.apply {

            // Every form field is copied back, including coordinates and codes that only a map
            // selection sets.
            linkUser = mViewModel.linkUser.get()
            linkPhone = mViewModel.linkPhone.get()

            province = mViewModel.province.get()
            city = mViewModel.city.get()
            district = mViewModel.district.get()
            street = mViewModel.street.get()

            longitude = mViewModel.longitude.get()
            latitude = mViewModel.latitude.get()

            provinceCode = mViewModel.provinceCode.get()
            cityCode = mViewModel.cityCode.get()
            areaCode = mViewModel.areaCode.get()

        }

    }


    inner class AddressProxyClick {

        /**
         * 选择城市地址
         */
        fun selectArea() {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            // Start position of the picker; inside the callback, the lambda parameters shadow
            // these names.
            val options1 = defaultCityIndexArray[0]
            val options2 = defaultCityIndexArray[1]
            val options3 = defaultCityIndexArray[2]

            // Each level is indexed through the levels above it. A choice of (2, 0, 3) reads
            // options1Items[2], options2Items[2][0] and options3Items[2][0][3]. Only the three
            // names are set, not the codes or coordinates.
            val pvOptions = OptionsPickerBuilder(context) { _, options1, options2, options3 ->
                //返回的分别是三个级别的选中位置
                //省
                val provinceName = mViewModel.options1Items[options1].pickerViewText.toString()
                //市
                var cityName = mViewModel.options2Items[options1][options2]
                //区
                var districtName = mViewModel.options3Items[options1][options2][options3]

                mViewModel.province.set(provinceName)
                mViewModel.city.set(cityName)
                mViewModel.district.set(districtName)
                false
            }
                    .setTitleText("省市区选择").setDividerColor(Color.BLACK)
                    .isRestoreItem(true)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .isDialog(false)
                    .setSelectOptions(options1, options2, options3)
                    .build<ProvinceInfo>()

            //三级联动效果
            pvOptions.setPicker(mViewModel.options1Items, mViewModel.options2Items, mViewModel.options3Items)
            pvOptions.show()


        }


        /**
         * 更新收货人信息
         */
        fun updateAddress() {
             // The request object is filled before validation, so it holds the form values even if
             // a check fails. Checks run in order and only the first failing one shows its
             // warning.
             updateRequestParam()
            when {
                mViewModel.linkUser.get().isEmpty() -> {
                    showWarningToastShort(R.string.linkman_input_hint)
                }
                mViewModel.linkPhone.get().isEmpty() -> {
                    showWarningToastShort(R.string.input_phone_empty_hint)
                }
                // A non-empty phone must also pass RegexUtils.isMobileExact before the region is
                // checked.
                !RegexUtils.isMobileExact(mViewModel.linkPhone.get()) -> {
                    showWarningToastShort(R.string.input_phone_error_hint)
                }
                (mViewModel.province.get() + mViewModel.city.get() + mViewModel.district.get()).isEmpty() -> {
                    showWarningToastShort(R.string.input_empty_area_hint)
                }
                mViewModel.street.get().isEmpty() -> {
                    showWarningToastShort(R.string.input_detail_address_empty_hint)
                }
                else -> {
                    // The !! holds because updateRequestParam ran at the top of this method.
                    mViewModel.updateAddressRequest(pageType,baseRecycleAddress!!)
                }
            }

        }

    }

    /**
     * Moves the cursor to the end of the text whenever one of the three fields gains or loses
     * focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v is AppCompatEditText) {
            v.text?.let { v.setSelection(it.length) }
        }

    }

    override fun onPause() {
        super.onPause()
        checkKeyboardState()
    }
}
