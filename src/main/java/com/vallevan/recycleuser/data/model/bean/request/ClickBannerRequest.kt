package com.vallevan.recycleuser.data.model.bean.request

/**
 * Reports a tap on a home banner.
 */
data class ClickBannerRequest(
    val bannerId: String
)
