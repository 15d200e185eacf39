/*
 * Holds one location result in mutable fields; text fields start null until filled, while latitude
 * and longitude start at 0.0.
 */
package com.vallevan.commonlib.model

/**
 * 定位结果：地址、行政区域及其编码、经纬度
 */
open class LocationBean {
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var provinceCode: String? = null
    var cityCode: String? = null
    var areaCode: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
