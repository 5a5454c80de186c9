/*
 * Holds an application delegate and an optional activity. register binds the delegate under both
 * Context and ApplicationDelegate, so either type resolves to the same instance.
 */
package com.zenrolio.calculator.droidphone.application;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.android.ApplicationDelegate;

import registration.ServiceRegistrar;

/** Binds the application, as the services' Context, and the activity that attaches, if any. */
public final class ActivityScopeModule {
    public final ApplicationDelegate delegate;
    public final Activity activity;

    public ActivityScopeModule(ApplicationDelegate delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    public void register(ServiceRegistrar registrar) {
        registrar.register(Context.class).toInstance(delegate);
        registrar.register(ApplicationDelegate.class).toInstance(delegate);
        // With a null activity no Activity binding is made at all.
        if (activity != null) {
            registrar.register(Activity.class).toInstance(activity);
        }
    }
}
