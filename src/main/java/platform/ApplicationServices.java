/*
 * A single instance, created when the class loads, holds the services. The launch count lives in
 * its own private preferences file, and the analytics logger is built on first request.
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsLogger;
import analytics.LogcatAnalyticsLogger;

import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.analytics.NativeCrashDetector;

import reporting.ErrorReporter;

/** Process-wide services: the launch count, the analytics logger and the error reporter. */
public final class ApplicationServices {
    private static final ApplicationServices INSTANCE = new ApplicationServices();
    private static final String LAUNCH_COUNT = "launch_count";

    public int launchCount;
    public ErrorReporter errorReporter;
    private AnalyticsLogger analyticsLogger;

    private ApplicationServices() {
    }

    public static ApplicationServices getInstance() {
        return INSTANCE;
    }

    /** Counts this launch in the stored count and returns the new count. */
    public int loadLaunchCount() {
        SharedPreferences preferences = ApplicationDelegate.getInstance()
            .getSharedPreferences("application_services", Context.MODE_PRIVATE);
        // A missing count reads as 0, so the first launch stores and returns 1. Every call counts
        // another launch.
        int count = preferences.getInt(LAUNCH_COUNT, 0) + 1;
        preferences.edit().putInt(LAUNCH_COUNT, count).apply();
        return count;
    }

    /** The analytics service's logger, behind the crash detector that journals the session. */
    public synchronized AnalyticsLogger getAnalyticsLogger() {
        if (analyticsLogger == null) {
            analyticsLogger = new NativeCrashDetector(ApplicationDelegate.getInstance(), new LogcatAnalyticsLogger());
        }
        return analyticsLogger;
    }
}
