package com.vallevan.commonlib.model

import java.io.Serializable
import java.text.DecimalFormat

class MapSearchBean : LocationBean(), Serializable {

    /**
     * Transient, so it is skipped by Java serialization and comes back null after deserializing;
     * getDistance then makes a new one.
     */
    @Transient
    var decimalFormat: DecimalFormat? = DecimalFormat("0.0")

    private var distance: Int = 0

    var keyboard: String? = null
    var isShowDistance: Boolean = false

    //详细地址
    var detailAddress: String? = null


    fun setDistance(distance: Int) {
        this.distance = distance
    }

    /**
     * Below 1000 the value stays in metres; e.g. 850 gives "850.0m", 1530 gives "1.5km".
     */
    fun getDistance(): String {
        var distance = distance.toDouble()
        var unit = "m"
        if (this.distance >= 1000) {
            distance = distance / 1000
            unit = "km"
        }
        return String.format("%s%s", (decimalFormat ?: DecimalFormat("0.0")).format(distance), unit)
    }
}
