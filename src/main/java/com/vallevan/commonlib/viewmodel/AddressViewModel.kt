/*
 * Backs the recycle-address screens: it pages through the address list, adds, updates, deletes and
 * sets default addresses through the API service, and holds the bound fields of the edit form.
 * Network calls go through the base request helper. Their outcomes reach the UI either through
 * LiveData (list state, update result) or through callbacks the caller supplies. The region picker
 * is built in steps: getProvinceList parses the bundled province JSON, loadData turns it into
 * three parallel option lists, and getDefaultCity then searches options1Items, so it needs
 * loadData to have run first.
 */
package com.vallevan.commonlib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.DoubleObservableField
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.network.AppException
import com.vallevan.baselib.network.callback.ListDataUiState
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.model.ProvinceInfo
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.response.RecycleAddressListResponse
import com.vallevan.commonlib.utils.StringUtils

class AddressViewModel : BaseViewModel() {

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful load.
     */
    var pageNo: Int = 1

    //地址列表页面
    var addressListState: MutableLiveData<ListDataUiState<RecycleAddressListResponse>> =
        MutableLiveData()

    /**
     * Receives the outcome of both add and update requests, so one observer covers both edit
     * modes.
     */
    var updateAddressResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    //地址编辑页面
    var linkUser = StringObservableField()
    var linkPhone = StringObservableField()
    var province = StringObservableField()
    var city = StringObservableField()
    var district = StringObservableField()
    var street = StringObservableField()
    var longitude = DoubleObservableField()
    var latitude = DoubleObservableField()

    //省市区编码
    var provinceCode = StringObservableField()
    var cityCode = StringObservableField()
    var areaCode = StringObservableField()

    /**
     * Province level of the picker. It is filled by loadData, and options2Items and options3Items
     * are indexed in step with it.
     */
    var options1Items: List<ProvinceInfo> = ArrayList()
    val options2Items: MutableList<List<String>> = ArrayList()
    val options3Items: MutableList<List<List<String>>> = ArrayList()

    /**
     * Strips every occurrence of the raw province, city and district names out of the street text,
     * so the street does not repeat them. For example, province "P", city "C" and street "P C Road
     * 5" give the street " Road 5", with spaces kept. The empty checks matter, because replacing
     * an empty string would insert text between every character.
     */
    fun updateAddress(province: String?, city: String?, district: String?, street: String?) {
        val newProvince = StringUtils.replaceNull(province)
        val newCity = StringUtils.replaceNull(city)
        val newDistrict = StringUtils.replaceNull(district)
        var newStreet = StringUtils.replaceNull(street)

        if (newStreet.isNotEmpty()) {
            if (province?.isNotEmpty() == true && newStreet.contains(province)) {
                newStreet = newStreet.replace(province, "")
            }
            if (city?.isNotEmpty() == true && newStreet.contains(city)) {
                newStreet = newStreet.replace(city, "")
            }
            if (district?.isNotEmpty() == true && newStreet.contains(district)) {
                newStreet = newStreet.replace(district, "")
            }
        }

        this.province.set(newProvince)
        this.city.set(newCity)
        this.district.set(newDistrict)
        this.street.set(newStreet)
    }


    /**
     * 获取回收地址列表
     */
    fun getAddressListRequest(isRefresh: Boolean) {
        // A refresh restarts from page 1. A plain load keeps the page counter, which already
        // points past the last loaded page.
        if (isRefresh) {
            pageNo = 1
        }
        request({ CommApplication.instance.bindApiService().recycleAddressList(pageNo) }, {
            // The counter advances only here, on success, so a failed load is retried with the
            // same page number.
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.records
            )
            addressListState.value = listDataUiState
        }, {
            // On failure the state carries an empty list and the error message.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList<RecycleAddressListResponse>()
            )
            addressListState.value = listDataUiState
        })
    }

    /**
     * 新增或修改地址
     */
    fun updateAddressRequest(pageType: Int, baseRecycleAddress: BaseRecycleAddress) {
        // A pageType of 0 adds a new address. Any other value updates an existing one using the
        // same request body.
        if (pageType == 0) {
            request(
                { CommApplication.instance.bindApiService().addRecycleAddress(baseRecycleAddress) },
                updateAddressResult,
                isShowDialog = true
            )
        } else {
            request(
                { CommApplication.instance.bindApiService().updateRecycleAddress(baseRecycleAddress) },
                updateAddressResult,
                isShowDialog = true
            )
        }
    }

    /**
     * 删除地址
     */
    fun deleteAddressRequest(
        addressId: String,
        success: (recycleInfoData: Any) -> Unit,
        error: (it: AppException) -> Unit = {}
    ) {
        request({ CommApplication.instance.bindApiService().deleteRecycleAddress(addressId) }, success, error, true)
    }

    /**
     * 设置地址为默认地址
     */
    fun setDefaultAddressRequest(
        addressId: String,
        success: (recycleInfoData: Any) -> Unit,
        error: (it: AppException) -> Unit = {}
    ) {
        // Run on the app-wide model: both callers close their screen before the answer comes.
        CommApplication.instance.bindAppViewModel().request({ CommApplication.instance.bindApiService().setDefaultAddress(addressId) }, success, error, isShowDialog = false)
    }

    //获取省市区列表
    fun getProvinceList(): MutableList<ProvinceInfo> {
        // Reads the bundled province.json asset and parses it with Gson into ProvinceInfo objects.
        // The result is meant to be passed to loadData.
        val json = ResourceUtils.readAssets2String("province.json")
        return GsonUtils.fromJson(
            json,
            object : TypeToken<MutableList<ProvinceInfo>>() {}.type
        )
    }

    fun loadData(provinceInfos: List<ProvinceInfo>) {
        options1Items = provinceInfos
        /**
         * 添加城市数据
         * 添加地区数据
         */
        for (provinceInfo in provinceInfos) {
            // Each province appends exactly one entry to options2Items and one to options3Items,
            // in the same order as provinceInfos. This keeps index i aligned across all three
            // picker levels.
            val cities = ArrayList<String>()
            val zones = ArrayList<List<String>>()
            for (city in provinceInfo.getCityList()) {
                cities.add(city.getName())
                // 该城市的所有地区列表
                val areas = mutableListOf<String>()
                // A city with a null or empty area list gets a single empty entry, so the third
                // picker column always has at least one item.
                if (city.getArea() == null || city.getArea().size == 0) {
                    areas.add("")
                } else {
                    areas.addAll(city.getArea())
                }
                zones.add(areas)
            }
            options2Items.add(cities)
            options3Items.add(zones)
        }
    }

    fun getDefaultCity(): IntArray {
        // Each level falls back to index 0 when its name is not found. For example, if the
        // province matches at index 5 but no city matches, the result is [5, 0, 0].
        var result = intArrayOf(0, 0, 0)
        // 默认选中广东省佛山市南海区
        for (index in options1Items.indices) {
            val provinceInfo = options1Items[index]
            if ("广东省" == provinceInfo.getName()) {
                result[0] = index
                for (cityIndex in provinceInfo.getCityList().indices) {
                    val city = provinceInfo.getCityList()[cityIndex]
                    if ("佛山市" == city.getName()) {
                        result[1] = cityIndex
                        for (areaIndex in city.getArea().indices) {
                            val area = city.getArea()[areaIndex]
                            if ("南海区" == area) {
                                result[2] = areaIndex
                                return result
                            }
                        }
                        // The matching city was found but its area was not, so the area index
                        // stays 0.
                        return result
                    }
                }
                // The search stops at the first matching province even if no city in it matched.
                return result
            }
        }
        return result
    }

}
