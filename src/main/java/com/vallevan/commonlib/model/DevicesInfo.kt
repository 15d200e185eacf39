/*
 * Holds app and device details. Each default calls a utilcode helper when an instance is built, so
 * a no-argument construction reads the current device.
 */
package com.vallevan.commonlib.model

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * 设备信息
 */
data class DevicesInfo(
    var appVersion: String = AppUtils.getAppVersionName(), //app版本号
    var deviceVersion: String = DeviceUtils.getSDKVersionName(), //手机系统版本号
    var isDeviceRooted: Boolean = DeviceUtils.isDeviceRooted() , //设备是否root
    var isEmulator: Boolean = DeviceUtils.isEmulator() , //设备是否是模拟器
    var deviceManufacturer : String= DeviceUtils.getManufacturer() , //设备厂商
    var deviceModel : String= DeviceUtils.getModel() //设备型号
    ) {
    /**
     * Replaces the data class's generated toString with the field labels written inline.
     */
    override fun toString(): String {
        return "DevicesInfo{" +
                "App版本号='" + appVersion + '\'' +
                ", 手机系统版本号='" + deviceVersion + '\'' +
                ", 设备是否root=" + isDeviceRooted +
                ", 设备是否是模拟器=" + isEmulator +
                ", 设备厂商='" + deviceManufacturer + '\'' +
                ", 设备型号='" + deviceModel + '\'' +
                '}'
    }
}
