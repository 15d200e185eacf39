// Stands in for Cockroach: keeps the main looper running after an exception and hands every
// caught exception to the app's ExceptionHandler.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Cockroach {

    private static ExceptionHandler exceptionHandler;
    private static boolean inSafeMode;

    private Cockroach() {
    }

    /**
     * Sets the handler for exceptions of other threads, and posts to the main looper a loop that
     * runs its messages inside a try/catch.
     */
    public static synchronized void install(Context context, ExceptionHandler handler) {
        if (exceptionHandler != null) {
            exceptionHandler = handler;
            return;
        }
        exceptionHandler = handler;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
            // The main thread cannot go on once its loop is gone: let the system end the app.
            if (thread == Looper.getMainLooper().getThread() && previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        new Handler(context.getMainLooper()).post(() -> {
            // A nested loop only when the main thread is inside Looper.loop(), as on a device; a
            // looper driven from outside (a test host) would wait in it for ever.
            if (!insideLooperLoop()) {
                return;
            }
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    onMainLooperException(e);
                }
            }
        });
    }

    private static void onMainLooperException(Throwable e) {
        if (!inSafeMode) {
            inSafeMode = true;
            exceptionHandler.onEnterSafeMode();
        }
        if (fromActivityLifecycle(e)) {
            exceptionHandler.onMayBeBlackScreen(e);
        } else {
            exceptionHandler.onBandageExceptionHappened(e);
        }
    }

    private static boolean insideLooperLoop() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if ("android.os.Looper".equals(element.getClassName()) && "loop".equals(element.getMethodName())) {
                return true;
            }
        }
        return false;
    }

    /** The exception passed through the framework's launching, resuming, pausing... of an activity. */
    private static boolean fromActivityLifecycle(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                String className = element.getClassName();
                if (className.startsWith("android.app.servertransaction.")
                        || ("android.app.ActivityThread".equals(className)
                        && element.getMethodName().contains("Activity"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
