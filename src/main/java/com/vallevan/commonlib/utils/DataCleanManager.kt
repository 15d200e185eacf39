/*
 * Measures and empties the app's cache. getCacheDirs lists the internal cache directory plus the
 * external one when it exists. getCacheSize sums their lengths and formats the total, and
 * cleanCustomCacheDir deletes what each holds.
 */
package com.vallevan.commonlib.utils

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 缓存大小及清除：应用内部与外部的 cache 目录
 */
object DataCleanManager {

    /**
     * e.g. 0 gives "0.00KB", 1536 bytes "1.50KB", 3 MB "3.00MB".
     */
    fun getCacheSize(): String {
        return getFormatSize(getCacheDirs().sumOf { FileUtils.getLength(it) })
    }

    /**
     * Empties the cache directories but keeps the directories themselves.
     */
    fun cleanCustomCacheDir(): Boolean {
        // all stops at the first directory that fails, leaving the next one untouched.
        return getCacheDirs().all { FileUtils.deleteAllInDir(it) }
    }

    private fun getCacheDirs(): List<File> {
        val app = com.blankj.utilcode.util.Utils.getApp()
        return listOfNotNull(app.cacheDir, app.externalCacheDir)
    }

    private fun getFormatSize(size: Long): String {
        val kb = size / 1024.0
        val mb = kb / 1024
        val gb = mb / 1024
        return when {
            mb < 1 -> String.format("%.2fKB", kb)
            gb < 1 -> String.format("%.2fMB", mb)
            else -> String.format("%.2fGB", gb)
        }
    }
}
