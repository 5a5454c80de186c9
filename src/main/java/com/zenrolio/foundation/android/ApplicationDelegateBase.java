/*
 * Forwards to ApplicationDelegate.getInstance, so it also returns null before the app's onCreate
 * has run.
 */
package com.zenrolio.foundation.android;

/** The app's Application under the name the widget screens use. */
public final class ApplicationDelegateBase {
    private ApplicationDelegateBase() {
    }

    public static ApplicationDelegate getInstance() {
        return ApplicationDelegate.getInstance();
    }
}
