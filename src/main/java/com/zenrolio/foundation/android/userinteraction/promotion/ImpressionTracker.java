/*
 * Sends one analytics event through the app-wide analytics logger, named by the caller and
 * carrying a single parameter for the source.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import analytics.AnalyticsEvent;
import analytics.Param;

import platform.ApplicationServices;

/** Logs that a screen was seen: its impression event, with where it was opened from. */
public final class ImpressionTracker {
    public void track(String event, String source) {
        // The event holds exactly one parameter, built from source and the name "source".
        Param[] params = {new Param<>(source, "source")};
        ApplicationServices.getInstance().getAnalyticsLogger().logEvent(new AnalyticsEvent(event, params));
    }
}
