/*
 * saveCrashLog and getCrashLogFiles both go through getCrashLogDir, so what one writes the other
 * lists. The listing sorts by file name, and the timestamped names make that order chronological.
 */
package com.vallevan.commonlib.commUi.activity.crash

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File

/**
 * 崩溃日志：每次崩溃保存为 files/crash 下的一个文件
 */
object CrashLog {

    fun saveCrashLog(context: Context, throwable: Throwable) {
        val dir = getCrashLogDir(context)
        dir.mkdirs()
        // Named by time, so the names sort from oldest to newest.
        val name = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss_SSS"))
        // The file holds time, version and device lines, then a blank line, then the stack trace,
        // written as UTF-8.
        File(dir, "crash_$name.log").writeText(
            "时间:${TimeUtils.getNowString()}\n" +
                    "版本:${AppUtils.getAppVersionName()}\n" +
                    "设备:${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()} Android ${DeviceUtils.getSDKVersionName()}\n\n" +
                    Log.getStackTraceString(throwable)
        )
    }

    /**
     * Newest first.
     */
    fun getCrashLogFiles(context: Context): List<File> {
        // listFiles gives null when the directory does not exist yet, and that case becomes an
        // empty list.
        return getCrashLogDir(context).listFiles()?.sortedByDescending { it.name } ?: emptyList()
    }

    private fun getCrashLogDir(context: Context): File {
        return File(context.filesDir, "crash")
    }
}
