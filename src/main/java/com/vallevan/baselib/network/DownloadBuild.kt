/*
 * Gives IDownloadBuild its required context and keeps every other default.
 */
package com.vallevan.baselib.network

import android.content.Context

open class DownloadBuild(val cxt: Context): IDownloadBuild() {

    override val context: Context
        get() = cxt

}
