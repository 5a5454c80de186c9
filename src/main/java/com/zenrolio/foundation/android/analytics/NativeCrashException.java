/*
 * Has one constructor, with a fixed message and no cause, so every such report carries the same
 * text.
 */
package com.zenrolio.foundation.android.analytics;

/** Reported when the previous session ended without closing: the process died in native code. */
public final class NativeCrashException extends RuntimeException {
    public NativeCrashException() {
        super("The previous session ended without closing");
    }
}
