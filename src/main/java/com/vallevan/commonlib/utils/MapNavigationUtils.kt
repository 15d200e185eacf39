/*
 * Opens a driving route in an installed Baidu, Amap or Tencent map app by building that app's URI
 * and starting it from the top activity, or shows an error toast when the app is missing. It also
 * holds a pair of coordinate shifts, GCJ2BD and its rough inverse BD2GCJ. Only the Baidu path
 * converts the caller's point before use.
 */
package com.vallevan.commonlib.utils

import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.vallevan.commonlib.ext.showErrorToastShort
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapNavigationUtils {
    //判断是否安装APP
    private fun isInstall(pkgName: String): Boolean {
        return AppUtils.isAppInstalled(pkgName)
    }

    /**
     * Index 0, 1 and 2 choose Baidu, Amap and Tencent; any other index does nothing.
     */
    fun gotoMap(index:Int,latitude: Double,longitude: Double,address: String = "") {
        when(index){
            0 -> goToBaiduMap(latitude,longitude,address)
            1 -> goToGaodeMap(latitude,longitude,address )
            2 -> goToTencentMap(latitude,longitude,address)
        }
    }
    /**
     * 跳转百度地图客户端导航
     */
    fun goToBaiduMap(latitude: Double,longitude: Double,address: String = "") {
        if (!isInstall("com.baidu.BaiduMap")) {
            showErrorToastShort("请先安装百度地图客户端")
            return
        }
        // The Baidu URI receives the point shifted by GCJ2BD, while the other two apps get
        // latitude and longitude unchanged.
        val bdLatLng: LatLng = GCJ2BD(LatLng(latitude,longitude))
        val appPackageName = AppUtils.getAppPackageName()
        val intent = Intent()
        // The address is encoded, so characters such as & or | in it keep to the name.
        intent.data = Uri.parse(
            "baidumap://map/direction?destination=latlng:" +
                    "${bdLatLng.latitude}," +
                    "${bdLatLng.longitude}" +
                    "|name:${Uri.encode(address)}" +  //终点
                    "&mode=driving&" +        //导航路线方式
                    "src=$appPackageName"
        )

        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /**
     * 跳转高德地图客户端导航
     */
    fun goToGaodeMap(latitude: Double,longitude: Double,address: String = "") {
        if (!isInstall("com.autonavi.minimap")) {
            showErrorToastShort("请先安装高德地图客户端")
            return
        }

        // The destination goes in dlat/dlon, and dev and t are sent as the fixed values 0 and 3.
        // The address is URI-encoded so its characters cannot split the query.
        val uri = StringBuffer("amapuri://route/plan/?")
            .append("sourceApplication=" + AppUtils.getAppName())
            .append("&dlat=").append(latitude)
            .append("&dlon=").append(longitude)
            .append("&dname=" + Uri.encode(address))
            .append("&dev=").append(0).append("&t=")
            .append(3)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        // Binding the intent to the Amap package keeps any other app from handling the amapuri
        // link.
        intent.setPackage("com.autonavi.minimap")
        ActivityUtils.getTopActivity().startActivity(intent)

    }

    /**
     * 跳转腾讯地图客户端导航
     */
    fun goToTencentMap(latitude: Double,longitude: Double,address: String = "") {
        if (!isInstall("com.tencent.map")) {
            showErrorToastShort("请先安装腾讯地图客户端")
            return
        }

        val uri = StringBuffer("qqmap://map/routeplan?")
            .append("type=drive")
            .append("&tocoord=").append(latitude).append(",").append(longitude)
            .append("&to=" + Uri.encode(address))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        ActivityUtils.getTopActivity().startActivity(intent)
    }

     /**
      * Undoes GCJ2BD approximately. The fixed offset is removed first, then the small sine and
      * cosine terms are subtracted from the polar radius and angle instead of added.
      */
     fun BD2GCJ(bd: LatLng): LatLng {
        val gcjLon: Double
        val gcjLat: Double
        val x = bd.longitude - 0.0065
        val y = bd.latitude - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
        val theta: Double = atan2(y, x) - 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)

        gcjLon = z * cos(theta)
        gcjLat = z * sin(theta)

        return LatLng(gcjLat, gcjLon)
    }

    /**
     * Treats longitude and latitude as x and y and converts them to a polar radius z and angle
     * theta. It nudges each by a tiny sinusoid (0.00002 and 0.000003 scale), converts back, and
     * adds a fixed 0.0065 to longitude and 0.006 to latitude.
     */
    fun GCJ2BD(gd: LatLng): LatLng {
        val bdLon: Double
        val bdLat: Double
        val x = gd.longitude
        val y = gd.latitude
        val z: Double = sqrt(x * x + y * y) + 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
        val theta: Double = atan2(y, x) + 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)

        bdLon = z * cos(theta) + 0.0065
        bdLat = z * sin(theta) + 0.006

        return LatLng(bdLat, bdLon)
    }
}
