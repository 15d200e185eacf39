/*
 * Fixed request values; terminal is 0 when isUserApp() returns true, else 1.
 */
package com.vallevan.commonlib.model.bean.request

import com.vallevan.commonlib.CommApplication

class LaunchBannerRequest {
    val clientType = 0


    val terminal = if (!CommApplication.instance.isUserApp()) 1 else 0

}
