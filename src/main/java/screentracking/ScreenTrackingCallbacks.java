/*
 * Logs a Screen analytics event carrying the activity's simple class name.
 */
package screentracking;

import android.app.Activity;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import analytics.Param;

import callbacks.ActivityLifecycleCallbacksAdapter;

/** Logs each screen the user opens. */
public final class ScreenTrackingCallbacks extends ActivityLifecycleCallbacksAdapter {
    private final AnalyticsLogger logger;

    public ScreenTrackingCallbacks(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logger.logEvent(new AnalyticsEvent("Screen", new Param[]{
            new Param<>(activity.getClass().getSimpleName(), "name")
        }));
    }
}
