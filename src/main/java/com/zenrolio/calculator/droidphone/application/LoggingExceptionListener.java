/*
 * Handles an uncaught exception by logging it at error level under the tag Calculator, with the
 * throwing thread's name and the full stack trace.
 */
package com.zenrolio.calculator.droidphone.application;

import android.util.Log;

import com.zenrolio.foundation.android.ApplicationDelegate;

/** Writes an uncaught exception to the log. */
public final class LoggingExceptionListener implements ApplicationDelegate.ExceptionListener {
    @Override
    public void onException(Thread thread, Throwable throwable) {
        Log.e("Calculator", "Uncaught exception in " + thread.getName(), throwable);
    }
}
