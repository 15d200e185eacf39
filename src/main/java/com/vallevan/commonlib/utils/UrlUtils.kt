/*
 * Derives a file name from a URL string, and uses a timestamped placeholder when the URL is null.
 */
package com.vallevan.commonlib.utils

object UrlUtils {

    /**
     * 获取文件名
     */
    fun getUrlFileName(url: String?): String {
        if(url == null) return "unknownfile_${System.currentTimeMillis()}"
        val urls = url.split("/")
        var name: String? = null
        // The first segment containing "?" wins, cut before it, so "a/b.png?x=1" gives "b.png".
        for(str in urls) {
            if(str.contains("?")) {
                val index = str.indexOf("?")
                if(index != -1)
                    return str.substring(0, index)
            }
        }
        // A trailing slash yields an empty name.
        if (urls.isNotEmpty()) name = urls[urls.size - 1]
        return name ?: "unknownfile_${System.currentTimeMillis()}"
    }
}
