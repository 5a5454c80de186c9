/*
 * The single sink for diagnostics: free messages, data with a summary, typed analytics events,
 * errors and exceptions, plus session start and end and an explicit flush.
 */
package core.base.common.analytics;

import analytics.AnalyticsEvent;

/** Where the app's log messages, data, events and errors go. */
public interface Logger {
    void logMessage(String message);

    void logData(String summary, Object details);

    void logEvent(AnalyticsEvent event);

    void flush(boolean waitQueue);

    /**
     * className names where the error was caught.
     */
    void logError(String className, Throwable e);

    void startSession(Object data);

    void endSession(Object data);

    void logException(Throwable e);
}
