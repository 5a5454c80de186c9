package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is outside the app: each event goes to the platform
 * log under the tag "Analytics".
 */
public class AnalyticsLogger {
    public static final String TAG = "Analytics";

    public void logEvent(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }
}
