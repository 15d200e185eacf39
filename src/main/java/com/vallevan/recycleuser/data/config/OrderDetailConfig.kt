/*
 * Holds one title and value row for an order detail display, with the value never null.
 */
package com.vallevan.recycleuser.data.config

import com.vallevan.recycleuser.R

class OrderDetailConfig {
    var title: String = ""
    var value: String = ""
    /**
     * This is a color resource id, not a resolved ARGB color.
     */
    var valueTextColor: Int = R.color.color_333333

    constructor()

    constructor(title: String, value: String?) {
        this.title = title
        // Null becomes an empty string, so readers of value never see null.
        this.value = if (value.isNullOrEmpty()) "" else value
    }
    constructor(title: String, value: String?,valueTextColor: Int) {
        this.title = title
        this.value = if (value.isNullOrEmpty()) "" else value
        this.valueTextColor = valueTextColor
    }
}
