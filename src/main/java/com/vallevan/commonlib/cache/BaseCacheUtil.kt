/*
 * Picks the one SPUtils preferences file that all cache helpers share, based on whether the app
 * package name contains "user".
 */
package com.vallevan.commonlib.cache

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils

open class BaseCacheUtil {
    companion object {
        var spInstance: SPUtils = if (AppUtils.getAppPackageName().contains("user")) {
            SPUtils.getInstance("keke_recycle_user_cache_sp")
        } else {
            SPUtils.getInstance("keke_recycle_staff_cache_sp")
        }
    }
}
