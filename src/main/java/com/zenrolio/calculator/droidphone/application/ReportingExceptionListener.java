/*
 * Forwards an uncaught exception to the shared ErrorReporter instance.
 */
package com.zenrolio.calculator.droidphone.application;

import com.zenrolio.foundation.android.ApplicationDelegate;

import reporting.ErrorReporter;

/** Reports an uncaught exception through the crash reporter. */
public final class ReportingExceptionListener implements ApplicationDelegate.ExceptionListener {
    @Override
    public void onException(Thread thread, Throwable throwable) {
        // When no reporter instance is set, the exception is neither reported nor rethrown here.
        if (ErrorReporter.instance != null) {
            ErrorReporter.instance.report(throwable);
        }
    }
}
