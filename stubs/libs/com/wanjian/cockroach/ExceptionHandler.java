// Stands in for Cockroach's ExceptionHandler: the app's hooks for exceptions Cockroach catches.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /** An exception escaped a thread other than the main one, which then ends. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception on the main looper was caught and the looper goes on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** Called once, at the first exception caught on the main looper. */
    protected abstract void onEnterSafeMode();

    /** The exception caught on the main looper came from an activity lifecycle step, so the screen may stay black. */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
