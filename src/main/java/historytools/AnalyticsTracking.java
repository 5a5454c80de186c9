/*
 * A public static flag, false until set, shared across the process.
 */
package historytools;

/** Whether screen tracking is registered in this process. */
public final class AnalyticsTracking {
    public static boolean registered;

    private AnalyticsTracking() {
    }
}
