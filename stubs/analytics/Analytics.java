package analytics;

/**
 * Stand-in for the analytics service, which is outside the app: events and named events go to the
 * platform log under the tag "Analytics", as AnalyticsLogger does.
 */
public final class Analytics {
    private static final AnalyticsLogger LOGGER = new AnalyticsLogger();

    private Analytics() {
    }

    public static void logEvent(AnalyticsEvent event) {
        LOGGER.logEvent(event);
    }

    public static void logNamedEvent(String name) {
        LOGGER.logEvent(new AnalyticsEvent(name, new Param[0]));
    }
}
