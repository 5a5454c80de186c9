/*
 * Shared by the Robolectric tests and StartScreen, so every run starts the app the same way.
 */
package com.zenrolio.calculator;

import android.app.Activity;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric as Android does: the manifest's Application (Robolectric makes it),
 * the manifest's start-up provider, which Robolectric would otherwise create only when asked, then
 * the activity, resumed.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> activityClass, Intent intent) {
        // Registered before the activity is built, so the start-up initializers run before
        // onCreate. The authority must match the provider's authority in the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenrolio.calculator.decimal.androidx-startup");
        return Robolectric.buildActivity(activityClass, intent).setup();
    }
}
