package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is outside the app: everything goes to the platform log
 * under the tag "Analytics".
 */
public class LogcatAnalyticsLogger implements AnalyticsLogger {
    public static final String TAG = "Analytics";

    @Override
    public void logMessage(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void logData(String summary, Object details) {
        Log.i(TAG, summary + ": " + details);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }

    @Override
    public void flush(boolean waitQueue) {
    }

    @Override
    public void logError(String className, Throwable e) {
        Log.e(TAG, className, e);
    }

    @Override
    public void startSession(Object data) {
        Log.i(TAG, "Session start " + data);
    }

    @Override
    public void endSession(Object data) {
        Log.i(TAG, "Session end " + data);
    }

    @Override
    public void logException(Throwable e) {
        Log.e(TAG, "Exception", e);
    }
}
