/*
 * Describes a download target. Only context must be supplied. The file, the name and the Uri for a
 * content type all default to null.
 */
package com.vallevan.baselib.network

import android.content.Context
import android.net.Uri
import java.io.File

abstract class IDownloadBuild {
    open val downloadFile: File?
        get() = null

    open val fileName: String?
        get() = null

    abstract val context: Context

    /**
     * Subclasses can return a Uri for the given content type; the default returns null.
     */
    open fun getUri(contentType: String): Uri?{
        return null
    }

}
