/*
 * Runs as an AsyncTask whose background step logs one info line: the delegate's package name and
 * the launch count read from the ApplicationServices singleton. It takes no parameters and returns
 * null, so there is no progress or result to hand back.
 */
package com.zenrolio.calculator.droidphone.application;

import android.os.AsyncTask;

import logging.LogFactory;

import platform.ApplicationServices;

/** Off the main thread at a repeat launch: writes the launch count to the log. */
public final class LaunchTask extends AsyncTask<Void, Void, Void> {
    private static final LogFactory.Logger LOGGER = LogFactory.getLogger("LaunchTask");
    private final CalculatorApplicationDelegateBase delegate;

    public LaunchTask(CalculatorApplicationDelegateBase delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        LOGGER.info(delegate.getPackageName() + " launch " + ApplicationServices.getInstance().launchCount);
        return null;
    }
}
