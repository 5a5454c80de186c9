package analytics;

import core.base.common.analytics.Logger;

/** The analytics service's logger, as the app sees it. LogcatAnalyticsLogger stands in for the service. */
public interface AnalyticsLogger extends Logger {
}
