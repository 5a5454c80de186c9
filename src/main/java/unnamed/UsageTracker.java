/*
 * Logs a ToolUsed analytics event whose parameter named tool holds the tool's constant name, such
 * as FINANCE.
 */
package unnamed;

import analytics.AnalyticsEvent;
import analytics.Param;

import platform.ApplicationServices;

/** Counts the use of a tool: each opening is logged as a "ToolUsed" analytics event. */
public class UsageTracker {
    public void track(ToolType tool) {
        ApplicationServices.getInstance().getAnalyticsLogger().logEvent(
            new AnalyticsEvent("ToolUsed", new Param[]{new Param<>(tool.name(), "tool")}));
    }
}
