/*
 * Open, serializable address holder with coordinates, contact and region fields that default to
 * zero or empty.
 */
package com.vallevan.commonlib.model.bean.request

import java.io.Serializable

open class BaseRecycleAddress : Serializable {

    var latitude = 0.0
    var longitude = 0.0
    var city = ""
    var district = ""
    var linkPhone = ""
    var linkUser = ""
    var province = ""
    var street = ""
    var id = ""
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""

    /**
     * Joins the parts with no separator, so "A", "B" and "C" give "ABC".
     */
    val area: String
        get() = province + city + district


}
