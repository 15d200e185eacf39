/*
 * Computes the great-circle distance between two latitude/longitude points with the haversine
 * formula on a sphere of radius EARTH_RADIUS km, and returns it in meters.
 */
package com.vallevan.commonlib.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object LocationUtils {
    /**
     * 地球半径[km]
     */
    private const val EARTH_RADIUS = 6378.137

    // 角度转弧度
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }

    /**
     * 获取两点之间的距离[m]
     */
    @Throws(Throwable::class)
    fun getDistance(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Double {
        val latitude1Rad = rad(lat1)
        val latitude2Rad = rad(lat2)
        val latitudeDiff = latitude1Rad - latitude2Rad
        val longitudeDiff = rad(lng1) - rad(lng2)
        var distance = 2 * asin(
            sqrt(
                sin(latitudeDiff / 2).pow(2) +
                        cos(latitude1Rad) * cos(latitude2Rad) *
                        sin(longitudeDiff / 2).pow(2)
            )
        )
        // Rounding at the fourth decimal of kilometers keeps 0.1 m. For example, 1.23456789 km
        // becomes 12345.6789, rounds to 12346, becomes 1.2346 km again and is returned as 1234.6
        // m.
        distance *= EARTH_RADIUS
        distance *= 10000.0
        distance = distance.roundToLong().toDouble()
        distance /= 10000.0
        return distance * 1000
    }
}
