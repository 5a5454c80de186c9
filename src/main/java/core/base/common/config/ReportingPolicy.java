/*
 * A single eager instance answers whether crash reports are skipped. The answer is recomputed from
 * the static error reporter on every call, so reporting starts as soon as that reporter is set.
 */
package core.base.common.config;

import reporting.ErrorReporter;

/** Whether crashes are reported: not while the app has no error reporter. */
public final class ReportingPolicy {
    private static final ReportingPolicy INSTANCE = new ReportingPolicy();

    private ReportingPolicy() {
    }

    public static ReportingPolicy getInstance() {
        return INSTANCE;
    }

    public boolean shouldSkipCrashReport() {
        // true while no reporter exists; nothing is cached.
        return ErrorReporter.instance == null;
    }
}
