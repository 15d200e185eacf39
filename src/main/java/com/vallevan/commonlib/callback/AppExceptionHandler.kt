/*
 * Reacts to events from the Cockroach ExceptionHandler base. Uncaught exceptions are logged and
 * written through CrashLog, and bandaged ones are only printed. A possible black screen shows a
 * toast and relaunches the app, while entering safe mode does nothing.
 */
package com.vallevan.commonlib.callback

import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.wanjian.cockroach.ExceptionHandler
import com.vallevan.baselib.ext.util.loge
import com.vallevan.commonlib.commUi.activity.crash.CrashLog
import com.vallevan.commonlib.ext.showWarningToastShort

class AppExceptionHandler : ExceptionHandler() {
    private val TAG = "AndroidRuntime"

    override fun onUncaughtExceptionHappened(thread: Thread?, throwable: Throwable?) {
        loge("--->onUncaughtExceptionHappened:" + thread + "<---" , Log.getStackTraceString(throwable), tag = TAG)
        throwable?.let {
            // A null throwable is still logged but nothing is written to the crash log.
            CrashLog.saveCrashLog(Utils.getApp(), it)
        }
    }

    override fun onBandageExceptionHappened(throwable: Throwable?) {
        throwable?.printStackTrace()
    }

    override fun onEnterSafeMode() {

    }

    override fun onMayBeBlackScreen(e: Throwable?) {
        // This callback gets no thread argument, so the main looper's thread is logged instead.
        val thread = Looper.getMainLooper().thread
        loge(TAG, "--->onUncaughtExceptionHappened:" + thread + "<---", Log.getStackTraceString(e))
        //可能黑屏时提示并重启app
        showWarningToastShort("程序发生异常,正在重启中...")
        AppUtils.relaunchApp()
    }
}
