/*
 * Receives the final result of a CommPermission request.
 */
package com.vallevan.commonlib.utils.permission

interface PermissionCallback {

    fun onGranted()

    fun onError()

}
