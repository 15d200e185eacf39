/*
 * Lets the user pick a place on an AMap map, either from points of interest around the map center
 * or from a keyword search, and hands the chosen place back to the previous screen. A one-shot
 * location fix, a finished camera move or a map tap sets mCurLatLonPoint and starts a nearby
 * search. Showing the soft keyboard switches to keyword mode through isShowCancelSearchView, which
 * sets mViewModel.isKeyboardSearch. startSearch sends a paged asynchronous PoiSearch whose result
 * reaches onPoiSearched, which sets the load-more state and passes the items to
 * dataModelConvertAndAdd. getCurAdapter reads isKeyboardSearch when the callback runs, so results
 * go to whichever list the flag names at that moment.
 */
package com.vallevan.commonlib.commUi.fragment.recycle.address

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.Observable

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.adapter.MapNearbyAdapter
import com.vallevan.commonlib.databinding.FragmentMapSearchBinding
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.commonlib.model.LocationBean
import com.vallevan.commonlib.model.MapSearchBean
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.commonlib.utils.location.LocationHelper
import com.vallevan.commonlib.view.ShadowDrawable
import com.vallevan.commonlib.viewmodel.MapSearchViewModel

/**
 * The fragment is itself the listener for camera, map-tap, list-item, POI, soft-input, click,
 * location and editor events; initListener, startSearch and startLocation register it.
 */
class MapSearchFragment : BaseFragment<MapSearchViewModel, FragmentMapSearchBinding>(),
    AMap.OnCameraChangeListener,
    AMap.OnMapClickListener, OnItemClickListener, PoiSearch.OnPoiSearchListener,
    KeyboardUtils.OnSoftInputChangedListener, View.OnClickListener, LocationHelper.OnLocationSuccessCallback,
    TextView.OnEditorActionListener {


    /**
     * Zoom level used by moveMapCamera when centering on a location fix; the first view after the
     * map loads uses 18 instead.
     */
    private val zoom = 14f
    private var mAMap: AMap? = null
    /**
     * Center of the search bound; set by a location fix, a finished camera move or a map tap, and
     * read by every startSearch call.
     */
    private var mCurLatLonPoint: LatLonPoint? = null
    /**
     * Keyword of the latest keyboard search; the query uses it only in keyword mode, and it is
     * copied onto result beans there.
     */
    private var mKeyboard: String? = null
    /**
     * Created on the first search and then reused with a new query each time, so the listener is
     * registered once.
     */
    private var poiSearch: PoiSearch? = null
    /**
     * Null means the next refreshLocationMark adds a new marker; onMapClick resets it after
     * clearing the map.
     */
    private var mLocationGpsMarker: Marker? = null
    private var mLocationBean: LocationBean? = null

    //附近POI
    private var mNearbyLocationAdapter: MapNearbyAdapter? = null

    //搜索结果POI
    private var mSearchResultAdapter: MapNearbyAdapter? = null


    override fun layoutId(): Int {
        return R.layout.fragment_map_search
    }

    /**
     * Both adapters get the same load-more setup: each load-more request moves to the next page
     * and repeats the search in the current mode.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel

        //附近
        mNearbyLocationAdapter = MapNearbyAdapter().apply {

            mDatabind.rvNearbyLocation.adapter = this

            loadMoreModule.run {
                //设置自动加载更多
                isAutoLoadMore = true
                //当自动加载开启，同时数据不满一屏时,是否继续执行自动加载更多
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    //加载更多
                    mViewModel.setCurPosition(mViewModel.getCurPosition() + 1)
                    startSearch(mViewModel.isKeyboardSearch)
                }
            }
        }

        //搜索
        mSearchResultAdapter = MapNearbyAdapter().apply {

            mDatabind.rvSearchResult.adapter = this

            loadMoreModule.run {
                //设置自动加载更多
                isAutoLoadMore = true
                //当自动加载开启，同时数据不满一屏时,是否继续执行自动加载更多
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    //加载更多
                    mViewModel.setCurPosition(mViewModel.getCurPosition() + 1)
                    startSearch(mViewModel.isKeyboardSearch)
                }
            }
        }

        ShadowDrawable.setShadowDrawable(
            mDatabind.includeSearch.etSearch,
            ResUtils.getColor(R.color.white),
            SizeUtils.dp2px(8.0f),
            ResUtils.getColor(R.color.color_F1F3F6), SizeUtils.dp2px(2.0f), 0, 0
        )

        // Starts in nearby mode with the mask and result list hidden.
        isShowCancelSearchView(false)
        // initMap must run before initListener, because initListener dereferences mAMap with !!.
        initMap(savedInstanceState)
        initListener()

    }

    override fun createObserver() {
        super.createObserver()
        // Every change of the bound keyboard property starts a search, so results update while
        // typing; an empty value clears the result list.
        mViewModel.keyboard.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                keyboardSearch(mViewModel.keyboard.get())
            }
        })
    }


    override fun initData() {
        super.initData()
        startLocation()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mDatabind.mapView.run {
            // The MapView needs the lifecycle calls forwarded; onResume, onPause,
            // onSaveInstanceState and onDestroy below forward the rest.
            this.onCreate(savedInstanceState)

            mAMap = map

            map?.apply {
                //设置地图控件
                val uiSettings = uiSettings
                uiSettings.isZoomControlsEnabled = false
                uiSettings.isMyLocationButtonEnabled = true
                uiSettings.isScaleControlsEnabled = true
                isMyLocationEnabled = false
                val lng = LatLng(23.05, 113.11)
                // Waits until the map has loaded, then jumps to a fixed starting coordinate at
                // zoom 18 until a location fix recenters it.
                setOnMapLoadedListener {
                    moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
                }
            }
        }

    }

    private fun initListener() {

        mDatabind.run {
            ivLocation.setOnClickListener(this@MapSearchFragment)
            includeSearch.tvCancel.setOnClickListener(this@MapSearchFragment)
        }


        // With this listener, every finished pan or zoom by the user starts a new nearby search
        // around the new center.
        mAMap!!.setOnCameraChangeListener(this)

        mAMap!!.setOnMapClickListener(this)

        mNearbyLocationAdapter!!.setOnItemClickListener(this)
        mSearchResultAdapter!!.setOnItemClickListener(this)

        mDatabind.includeSearch.etSearch.setOnEditorActionListener(this)

        activity?.let {
            // Registered against the activity and removed in onDestroy through the activity's
            // window.
            KeyboardUtils.registerSoftInputChangedListener(it, this)
        }
    }

    override fun onClick(v: View) {
        v.run {
            when (this.id) {
                R.id.ivLocation -> {
                    //定位
                    startLocation()
                }
                // Cancel clears the keyword and the field, hides the keyboard and returns to
                // nearby mode.
                R.id.tvCancel -> {
                    //取消搜索
                    mKeyboard = ""
                    mDatabind.includeSearch.etSearch.setText("")
                    mDatabind.includeSearch.etSearch.clearFocus()
                    activity?.let {
                        KeyboardUtils.hideSoftInput(it)
                    }
                    isShowCancelSearchView(false)
                }
                else -> {}
            }
        }
    }


    private fun startSearch(isKeyboardSearch: Boolean) {
        // Nearby mode passes an empty keyword, so only the bound limits the results; the type and
        // city arguments are empty in both modes.
        val query = PoiSearch.Query(if (isKeyboardSearch) mKeyboard else "", "", "").apply {
            // 是否返回扩展信息
            extensions = ("all")
            //是否按照距离排序
            isDistanceSort = true
            // The page number comes from the view model; with distance sorting, the nearest places
            // come first.
            pageNum = mViewModel.getCurPosition()
            pageSize = mViewModel.pageSize
        }

        if (poiSearch == null) {
            poiSearch = PoiSearch(context, query)
            poiSearch!!.setOnPoiSearchListener(this)
        } else {
            poiSearch!!.query = query
        }

        // Each mode has its own radius from the view model around mCurLatLonPoint.
        val searchRadius =
            if (isKeyboardSearch) mViewModel.keyboardSearchRadius else mViewModel.poiSearchRadius
        poiSearch!!.bound = PoiSearch.SearchBound(mCurLatLonPoint, searchRadius)
        //开始异步查询 （其回调为onPoiSearched（PoiResult poiResult, int rCode）； ）
        poiSearch!!.searchPOIAsyn()

    }

    private fun keyboardSearch(keyboard: CharSequence?) {
        // A new keyword search starts from the first page again.
        mViewModel.curKeyBoardPosition = 1
        // An empty keyword clears the result list without searching and leaves mKeyboard as it
        // was.
        if (keyboard.isNullOrEmpty()) {
            mSearchResultAdapter!!.data.clear()
            mSearchResultAdapter!!.notifyDataSetChanged()

        } else {
            mKeyboard = keyboard.toString()
            startSearch(true)
        }

    }

    /**
     * Requests a single fix; the result arrives in onLocationSuccess.
     */
    private fun startLocation() {
        //单次定位
        LocationHelper.with()
            .isSingleLocation(true)
            .setOnLocationSuccessCallback(this)
            .build(requireContext(), this, true)
    }

    //刷新定位光标
    private fun refreshLocationMark(lat: Double, lng: Double) {
        // The marker is created once with a draggable icon; later calls only move it.
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap!!.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
                    .icon(
                        BitmapDescriptorFactory
                            .fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.wz_icon_sswz
                                )
                            )
                    ).apply {
                        draggable(true)
                    }
            )
        }
        mLocationGpsMarker!!.position = LatLng(lat, lng)
    }


    private fun isShowCancelSearchView(isShow: Boolean) {

        mDatabind.run {
            // The mode flag and the visible UI change together, so the adapter chosen by
            // getCurAdapter always matches the list that is shown.
            mViewModel.isKeyboardSearch = isShow

            viewMasked.isVisible = isShow
            rvSearchResult.isVisible = isShow

            includeSearch.tvCancel.isVisible = isShow

            // When shown, the field's right edge is anchored to the left of Cancel with no margin;
            // when hidden, it is anchored to the parent with a 15dp margin.
            val layoutParams = includeSearch.etSearch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightToRight = if (isShow) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToLeft =
                if (isShow) includeSearch.tvCancel.id else ConstraintLayout.LayoutParams.UNSET
            layoutParams.rightMargin = if (isShow) 0 else SizeUtils.dp2px(15f)
            includeSearch.etSearch.layoutParams = layoutParams

        }
    }

    private fun moveMapCamera(lat: Double, lng: Double) {
        mAMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ),
                zoom
            )
        )
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    /**
     * A null position is ignored; otherwise the camera target becomes the new center and a nearby
     * search starts from the first page.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        cameraPosition?.run {
            mViewModel.curPoiSearchPosition = 1
            mCurLatLonPoint = LatLonPoint(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude
            )
            startSearch(false)
        }
    }

    override fun onMapClick(latLng: LatLng?) {
        latLng?.apply {
            // Clearing the map removes every overlay, including the location marker, so the next
            // fix adds a new one.
            mAMap!!.clear()
            mLocationGpsMarker = null
            mAMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            // The page counter is reset so the tapped point starts a fresh first-page nearby
            // search.
            mViewModel.curPoiSearchPosition = 1
            mCurLatLonPoint = LatLonPoint(
                latitude,
                longitude
            )
            startSearch(false)
        }
    }

    /**
     * Both lists share this handler; the tapped bean is posted as selectMapLocationEvent's value,
     * and navigateUp leaves this screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        var bean: MapSearchBean
        if (adapter == mNearbyLocationAdapter) {
            bean = mNearbyLocationAdapter!!.data[position]
            bean.isShowDistance = true
        } else {
            bean = mSearchResultAdapter!!.data[position]
            bean.isShowDistance = true
        }

        (CommApplication.instance.bindEventViewModel() as CommEventViewModel)
            .selectMapLocationEvent
            .value = bean
        nav().navigateUp()
    }


    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // A null result marks the current list's load as failed so it can retry; rCode is not
        // read.
        if (result == null) {
            getCurAdapter()!!.loadMoreModule.loadMoreFail()
            return
        }
        val poiItems = result.pois
        LogUtils.i(
            "onPoiSearched",
            "查询到周边地址条数:" + poiItems.size,
            "pageCount:" + result.getPageCount()
        )
        // Example: if pageSize were 20, a page of 20 items calls loadMoreComplete and allows
        // another load, while a page of 7 calls loadMoreEnd and stops further loads.
        if (poiItems.size < mViewModel.pageSize) {
            //结束
            getCurAdapter()!!.loadMoreModule.loadMoreEnd()
        } else {
            getCurAdapter()!!.loadMoreModule.loadMoreComplete()
        }

        // The items are added only after the load-more state is set.
        dataModelConvertAndAdd(poiItems)

    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

    }

    /**
     * Showing the keyboard enters keyword mode; hiding it does not leave that mode, only Cancel
     * does.
     */
    override fun onSoftInputChanged(height: Int) {
        if (height > 0) {
            isShowCancelSearchView(true)
        }
    }

    override fun onLocationSuccess(locationBean: LocationBean) {
        // A fix centers the search there, animates the camera, moves the marker and starts a
        // first-page nearby search.
        mLocationBean = locationBean
        locationBean?.apply {
            mViewModel.curPoiSearchPosition = 1
            mCurLatLonPoint = LatLonPoint(
                this.latitude,
                this.longitude
            )
            moveMapCamera(this.latitude, this.longitude)
            refreshLocationMark(this.latitude, this.longitude)
            startSearch(false)
        }
    }


    /**
     * Turns PoiItems into MapSearchBean rows and appends them to the list for the current mode.
     */
    private fun dataModelConvertAndAdd(poiItems: List<PoiItem>?) {
        //如果是第一页  则清空所有搜索数据
        if (mViewModel.getCurPosition() == 1 && !getCurAdapter()!!.data.isNullOrEmpty()) {
            scrollToPosition(0)
            getCurAdapter()!!.data.clear()
            getCurAdapter()!!.notifyDataSetChanged()
        }
        // An empty or null later page adds nothing and leaves the current rows in place. The
        // load-more state has already been set by the caller.
        if (poiItems.isNullOrEmpty()) {
            return
        }

        // Only the first item's province, city and district names and codes are logged.
        val firstPoiItem = poiItems[0]
        logi(
            String.format(
                "省 %s:%s 市 %s:%s 区 %s:%s",
                firstPoiItem.provinceName,
                firstPoiItem.provinceCode,
                firstPoiItem.cityName,
                firstPoiItem.cityCode,
                firstPoiItem.adName,
                firstPoiItem.adCode
            ),
            tag = "AAA"
        )

        poiItems.forEach { poiItem ->
            val bean = MapSearchBean().apply {
                address = poiItem.title
                province = poiItem.provinceName
                city = poiItem.cityName
                district = poiItem.adName
                street = poiItem.snippet
                // The names and the snippet are joined with no separators.
                detailAddress =
                    "${poiItem.provinceName}${poiItem.cityName}${poiItem.adName}${poiItem.snippet}"
                provinceCode = poiItem.provinceCode
                cityCode = poiItem.cityCode
                areaCode = poiItem.adCode
                isShowDistance = true
                setDistance(poiItem.distance)
                // Items without a latLonPoint keep the bean's default coordinates.
                poiItem.latLonPoint?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
                // The keyword is attached only to keyword-mode results.
                if (mViewModel.isKeyboardSearch) {
                    keyboard = mKeyboard
                }
            }
            getCurAdapter()!!.addData(bean)
        }
    }

    /**
     * The search action hides the keyboard and searches the current keyboard property; returning
     * false leaves the event unconsumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            keyboardSearch(mViewModel.keyboard.get())
        }
        return false
    }

    private fun scrollToPosition(position: Int) {
        // Scrolls the list for the current mode, and does nothing if that list has no layout
        // manager.
        if (mViewModel.isKeyboardSearch) {
            if (mDatabind.rvSearchResult.layoutManager != null) {
                mDatabind.rvSearchResult.layoutManager!!.scrollToPosition(position)
            }
        } else {
            if (mDatabind.rvNearbyLocation.layoutManager != null) {
                mDatabind.rvNearbyLocation.layoutManager!!.scrollToPosition(position)
            }
        }
    }

    private fun getCurAdapter(): MapNearbyAdapter? {
        // Every load-more state change and every added row goes through this choice.
        return if (mViewModel.isKeyboardSearch) mSearchResultAdapter else mNearbyLocationAdapter
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.mapView.onPause()
    }

    /**
     * Removes the soft-input listener, destroys the MapView and drops the PoiSearch reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
        mDatabind.mapView.onDestroy()
        if (poiSearch != null) {
            poiSearch = null
        }
    }


}
