package analytics;

/**
 * Stand-in for the analytics service, which is outside the app: events and named events go to the
 * platform log under the tag "Analytics", through the app's logger (ApplicationServices).
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(AnalyticsEvent event) {
        platform.ApplicationServices.getInstance().getAnalyticsLogger().logEvent(event);
    }

    public static void logNamedEvent(String name) {
        logEvent(new AnalyticsEvent(name, new Param[0]));
    }
}
