/*
 * Wraps the AMap location client so a screen gets position fixes, an optional reverse-geocoded
 * address and error notices through three callbacks set on the Builder. Building a helper
 * registers a lifecycle observer, copies the builder's settings and requests fine and coarse
 * location permission. A grant starts the client and a denial reports ERROR_PERMISSION. Each
 * successful fix fills one shared LocationBean, passes it to the success callback and, when a
 * context was supplied, starts an asynchronous reverse-geocode that ends in onRegeocodeSearched.
 * Failures reach the error callback and, if enabled, a dialog, while the owner's ON_DESTROY or a
 * single-location fix stops and releases the client.
 */
package com.vallevan.commonlib.utils.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.vallevan.baselib.base.BaseApp
import com.vallevan.baselib.ext.util.logd
import com.vallevan.commonlib.model.LocationBean
import com.vallevan.commonlib.utils.permission.CommPermission
import com.vallevan.commonlib.utils.permission.PermissionCallback

/**
 *
 * 定位工具类
 * 定时连续定位:setIntervalLocation Builder中默认30min
 * 单次定位:isSingleLocation Builder中默认非单次定位
 */
class LocationHelper private constructor(
    builder: Builder,
    lifecycleOwner: LifecycleOwner
) : PermissionCallback, GeocodeSearch.OnGeocodeSearchListener {
    //高德定位
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Built by getDefaultOption together with the client, and cleared with it in stopLocalService.
     */
    private var mLocationOption: AMapLocationClientOption? = null

    //定位结果
    private val locationBean = LocationBean()
    /**
     * The default is 1,800,000 ms, which is 30 minutes, and init always replaces it with the
     * builder's value before any client is built.
     */
    private var interval: Long = 1800000L
    private val mOnLocationSuccessCallback: OnLocationSuccessCallback?
    private val mOnRegeocodeSearchedSuccessCallback: OnRegeocodeSearchedSuccessCallback?
    private val mOnLocationErrorCallback: OnLocationErrorCallback?
    private val isSingleLocation: Boolean
    /**
     * Set only by the secondary constructor; while it is null, showErrorDialog returns without
     * showing anything.
     */
    private var mContext: Context? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    private var mIsShowErrorDialog: Boolean = false
    /**
     * Kept between errors so that a new error arriving while a dialog is on screen does not stack
     * a second one.
     */
    private var mDialog: MaterialDialog? = null
    /**
     * Only the secondary constructor creates this, so helpers from build(lifecycleOwner) send no
     * reverse-geocode query and never call the regeocode callback.
     */
    private var geocodeSearch: GeocodeSearch? = null

    companion object {
        /**
         * These strings are passed to the error callback unchanged; ERROR_LOADING reports a
         * pending state rather than a failure.
         */
        const val ERROR_PERMISSION = "未开启定位权限,点击重试"
        const val ERROR_LOADING = "定位中..."
        const val ERROR_LOCATION = "定位失败,点击重试"

        fun with(): Builder {
            return Builder()
        }
    }

    /**
     * Kotlin runs the primary constructor and its init block before this body, so the permission
     * request has already been issued when context, dialog flag and geocodeSearch are assigned.
     */
    constructor(builder: Builder, lifecycleOwner: LifecycleOwner, context: Context, isShowErrorDialog: Boolean = false)
            : this(builder, lifecycleOwner) {
        mContext = context
        mLifecycleOwner = lifecycleOwner
        mIsShowErrorDialog = isShowErrorDialog

        geocodeSearch = GeocodeSearch(context)
    }

    init {
        // Registered first, so the observer is in place before the permission request can start
        // the client.
        bindToLifecycle(lifecycleOwner)
        //构建存储信息
        mOnLocationSuccessCallback = builder.mOnLocationSuccessCallback
        mOnRegeocodeSearchedSuccessCallback = builder.mOnRegeocodeSearchedSuccessCallback
        mOnLocationErrorCallback = builder.mOnLocationErrorCallback
        isSingleLocation = builder.isSingleLocation
        // Callbacks and interval must be assigned before the next call, because it sends
        // ERROR_LOADING through the error callback and a grant leads to getDefaultOption reading
        // interval.
        interval = builder.interval
        requestLocationPermission()
    }

    /**
     * 将LifeCycleOwner和定位进行绑定，当生命周期走到onDestroy时，销毁定位服务
     */
    private fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        // Only ON_DESTROY is acted on; every other lifecycle event is ignored.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopLocalService()
            }
        })
    }

    /**
     * Permission-denied path of CommPermission; only the error callback hears about it.
     */
    override fun onError() {
        setErrorCallback(ERROR_PERMISSION)
    }

    override fun onGranted() {
        LogUtils.i("onGranted 权限同意")
        // Each grant reaches startLocalService, which reuses an existing client instead of
        // creating another.
        startLocalService()
    }

    /**
     * 权限申请
     */
    private fun requestLocationPermission(): LocationHelper {
        this.setErrorCallback(ERROR_LOADING)
        CommPermission.newBuilder()
            .setPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .setPermissionCallback(this)
            .build()
        // The returned instance is ignored by init.
        return this
    }

    /**
     * 开启定位
     */
    private fun startLocalService() {
        // The client is created once; later calls skip setup and only call startLocation again.
        if (mLocationClient == null) {
            // Uses the application instance rather than mContext, so a client exists even for
            // helpers built without a context.
            mLocationClient = AMapLocationClient(BaseApp.instance)
            mLocationOption = getDefaultOption()
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            // 设置定位监听
            mLocationClient!!.setLocationListener { location ->
                if (isSingleLocation) {
                    // In single mode the client is destroyed before the fix is handled; the
                    // captured location is still processed, and another fix needs a fresh
                    // startLocalService.
                    stopLocalService()
                }
                if (null != location) {
                    // Only errorCode 0 takes the success branch; any other code is treated as a
                    // failure.
                    if (location.errorCode == 0) {
                        // The same bean is overwritten on every fix, so a receiver that keeps the
                        // reference sees later values change under it.
                        locationBean.address = location.address
                        locationBean.longitude = location.longitude
                        locationBean.latitude = location.latitude
                        locationBean.province = location.province
                        locationBean.city = location.city
                        locationBean.district = location.district
                        locationBean.street = location.street
                        locationBean.cityCode = location.cityCode
                        logd(
                            "定位成功 经度:${location.longitude} 纬度:${location.latitude}",
                            "isSingleLocation:$isSingleLocation interval:$interval",
                            "locationBean:$locationBean"
                        )
                        // The success callback fires before reverse-geocoding starts, so the
                        // formatted address arrives later through the separate regeocode callback.
                        this.mOnLocationSuccessCallback?.onLocationSuccess(locationBean)
                        //逆编码
                        val point = LatLonPoint(location.latitude, location.longitude)
                        // LatLonPoint takes latitude first; the query uses a radius of 1000 and
                        // AMAP coordinates.
                        val query = RegeocodeQuery(point, 1000f, GeocodeSearch.AMAP)
                        geocodeSearch?.getFromLocationAsyn(query)
                        geocodeSearch?.setOnGeocodeSearchListener(this)
                    } else {
                        logd(
                            "定位失败",
                            "错误码：" + location.errorCode,
                            "错误信息:" + location.errorInfo,
                            "错误描述:" + location.locationDetail
                        )
                        // The error callback always fires; the dialog is an extra step that
                        // depends on the flag from the three-argument build.
                        this.setErrorCallback(ERROR_LOCATION)
                        if (mIsShowErrorDialog) {
                            showErrorDialog(location.errorCode)
                        }
                    }
                } else {
                    // A null location reports ERROR_LOCATION but never shows a dialog, since there
                    // is no error code to map.
                    logd("定位失败，loc is null")
                    this.setErrorCallback(ERROR_LOCATION)
                }
            }
        }
        // 启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * 定位失败弹层
     */
    private fun showErrorDialog(errorCode: Int) {
        // An empty title after the when marks an error code without a dialog.
        var title = ""
        var message = ""
        var positiveButton = ""
        when (errorCode) {
            //缺少定位权限
            12 -> {
                title = "缺少定位权限"
                message = "请在设备的设置中开启app的定位服务权限"
                positiveButton = "去设置"
            }
            //GPS状态差
            14 -> {
                title = "定位失败"
                message = "设备当前 GPS 状态差\n\n建议持设备到相对开阔的露天场所再次尝试"
                positiveButton = "确定"
            }
            //WIFI关闭且飞行模式
            18 -> {
                title = "定位失败"
                message = "手机WIFI功能被关闭同时设置为飞行模式\n\n建议手机关闭飞行模式，并打开WIFI开关"
                positiveButton = "去设置"
            }
            //无sim卡且WIFI关闭
            19 -> {
                title = "定位失败"
                message = "手机没插sim卡且WIFI功能被关闭\n\n建议手机插上sim卡，打开WIFI开关"
                positiveButton = "去设置"
            }
        }
        // For example, code 13 matches no branch, title stays empty and the method returns before
        // touching the dialog.
        if (TextUtils.isEmpty(title)) {
            return
        }
        mContext?.let { context ->
            if (mDialog == null || !mDialog!!.isShowing) {
                // A dialog that is not showing is built again, so its button runs only this
                // error's handler. Binding it to the lifecycle owner ties its dismissal to that
                // owner.
                mDialog = MaterialDialog(context).lifecycleOwner(mLifecycleOwner)
            }
            // Reaching here with a showing dialog means an earlier error's dialog is still up, so
            // this error gets no dialog.
            if (mDialog!!.isShowing) return
            mDialog?.apply {
                if (title.isNotEmpty()) {
                    title(text = title)
                }
                message(text = message)
                positiveButton(text = positiveButton) {
                    this.dismiss()
                    // Code 14 matches neither branch, so its button only dismisses the dialog.
                    when (errorCode) {
                        12 -> {
                            //去设置 跳转到系统的定位服务设置界面
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            context.startActivity(intent)
                        }
                        18, 19 -> {
                            //去设置 跳转到系统的设置界面，打开WIFI开关权限
                            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                            context.startActivity(intent)
                        }
                    }
                }
                negativeButton(text = "取消") {
                    dismiss()
                }
                show()
            }
        }
    }


    /**
     * Only the rCode 1000 branch with a non-null address reaches the callback; every other result
     * is only logged.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        when (rCode) {
            1000 -> {
                if (result != null && result.regeocodeAddress != null) {
                    LogUtils.i("逆地理编码结果:" + result.regeocodeAddress.formatAddress)
                    this.mOnRegeocodeSearchedSuccessCallback?.onRegeocodeSearchedSuccess(result.regeocodeAddress)
                }
            }
            27 -> LogUtils.i("逆地理编码回调失败:网络错误")
            else -> LogUtils.i("逆地理编码回调失败 code:${rCode} 未知错误")
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    /**
     * 设置定位错误回调
     */
    private fun setErrorCallback(errorDesc: String) {
        // With no error callback set, the message is dropped.
        this.mOnLocationErrorCallback?.onLocationError(errorDesc)
    }

    /**
     * 停止定位
     */
    fun stopLocalService() {
        // Does nothing when no client exists, so a second call or a call after ON_DESTROY has no
        // effect.
        mLocationClient?.let {
            it.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
            it.stopLocation()//停止定位
            // Clearing both lets the next startLocalService build a new client and option with the
            // current interval.
            mLocationClient = null
            mLocationOption = null
        }
    }

    /**
     * Collects settings and callbacks; each setter returns the same builder so calls can be
     * chained before one of the build overloads.
     */
    class Builder {
        var isSingleLocation: Boolean = false//是否是单次定位
        var interval: Long = 1800000L//定时定位
        var mOnLocationSuccessCallback: OnLocationSuccessCallback? = null
        var mOnRegeocodeSearchedSuccessCallback: OnRegeocodeSearchedSuccessCallback? = null
        var mOnLocationErrorCallback: OnLocationErrorCallback? = null

        /**
         * 定时连续定位（和单次定位互斥）
         */
        fun setIntervalLocation(interval: Long): Builder {
            // The value ends up in option.interval in milliseconds and does not change
            // isSingleLocation.
            this.interval = interval
            return this
        }

        /**
         * 设置定位成功回调
         */
        fun setOnLocationSuccessCallback(onLocationSuccessCallback: OnLocationSuccessCallback?): Builder {
            mOnLocationSuccessCallback = onLocationSuccessCallback
            return this
        }

        /**
         * 设置逆地理编码成功回调
         */
        fun setOnRegeocodeSearchedSuccessCallback(onRegeocodeSearchedSuccessCallback: OnRegeocodeSearchedSuccessCallback?): Builder {
            mOnRegeocodeSearchedSuccessCallback = onRegeocodeSearchedSuccessCallback
            return this
        }

        /**
         * 设置定位失败回调
         */
        fun setOnLocationErrorCallback(onLocationErrorCallback: OnLocationErrorCallback?): Builder {
            mOnLocationErrorCallback = onLocationErrorCallback
            return this
        }

        fun isSingleLocation(isSingleLocation: Boolean): Builder {
            this.isSingleLocation = isSingleLocation
            return this
        }

        /**
         * 通知callback,不进行错误弹层处理
         */
        fun build(lifecycleOwner: LifecycleOwner): LocationHelper {
            // No context, so neither reverse-geocoding nor error dialogs are possible.
            return LocationHelper(this, lifecycleOwner)
        }

        /**
         * 支持逆地理编码,不进行错误弹层处理
         */
        fun build(context: Context, lifecycleOwner: LifecycleOwner): LocationHelper {
            // Passes no dialog flag, so the constructor default of false applies.
            return LocationHelper(this, lifecycleOwner, context)
        }

        /**
         * 拿到错误码后，可以自行选择是否进行弹层操作
         */
        fun build(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            isShowErrorDialog: Boolean
        ): LocationHelper {
            // The only overload that can turn on the error dialog.
            return LocationHelper(this, lifecycleOwner, context, isShowErrorDialog)
        }
    }

    /**
     * Called only when a new client is created, so a changed interval applies after
     * stopLocalService and a restart.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式

        option.isGpsFirst = false//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        // 30 * 1000L gives a 30,000 ms network timeout.
        option.httpTimeOut = 30 * 1000L

        option.interval = interval//可选，设置定位间隔。默认为2秒
        option.isNeedAddress = true//可选，设置是否返回逆地理地址信息。默认是true
        // Stays false in single mode too; single-location behaviour comes from stopping the client
        // in the listener after the first result.
        option.isOnceLocation = false//可选，设置是否单次定位。默认是false
        option.isOnceLocationLatest =
            false //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so it applies to every AMapLocationClientOption in the process.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        option.isSensorEnable = false//可选，设置是否使用传感器。默认是false
        option.isWifiScan = true //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        option.isLocationCacheEnable = true //可选，设置是否使用缓存定位，默认为true
        return option
    }

    /**
     * 定位成功回调
     */
    fun interface OnLocationSuccessCallback {
        /**
         * Receives the shared bean, which is refilled in place on every later fix.
         */
        fun onLocationSuccess(locationBean: LocationBean)
    }

    /**
     * 逆地理编码成功回调
     */
    fun interface OnRegeocodeSearchedSuccessCallback {
        /**
         * Called only for a non-null address in the rCode 1000 branch.
         */
        fun onRegeocodeSearchedSuccess(regeocodeAddress: RegeocodeAddress)
    }

    /**
     * 定位失败回调
     */
    fun interface OnLocationErrorCallback {
        /**
         * Also receives ERROR_LOADING before permission is resolved, so it reports progress as
         * well as failures.
         */
        fun onLocationError(errorDesc: String)
    }

}
