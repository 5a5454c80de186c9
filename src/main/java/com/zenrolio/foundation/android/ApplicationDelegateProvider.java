/*
 * Does the same forwarding as ApplicationDelegateBase: it returns the static instance, which is
 * null before the app's onCreate.
 */
package com.zenrolio.foundation.android;

/** Hands out the one ApplicationDelegate. */
public final class ApplicationDelegateProvider {
    private ApplicationDelegateProvider() {
    }

    public static ApplicationDelegate getInstance() {
        return ApplicationDelegate.getInstance();
    }
}
