/*
 * Turns the settings screen's result Intent into changes on the calling activity, reading boolean
 * extras that flag what changed. A separator change rebuilds the services through the delegate and
 * recreates the activity. A keep-screen-on change sets or clears the window flag from the current
 * setting. Sound and vibration are pushed to the feedback player on every non-null result.
 */
package com.zenrolio.calculator.droidphone.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;

import di.ServiceContainer;

import feedback.FeedbackPlayer;
import feedback.SoundSettings;
import feedback.VibrationSettings;

import screen.KeepScreenOnSettings;

/**
 * Applies what SettingsActivity returns to the screen that opened it, for the main screen's result
 * callback: keep screen on (the window flag), key sound and vibration (the FeedbackPlayer), and a
 * changed separator (the services and NumberFormats.current are built again, as at the start, and the
 * screen is made again on them, so that it shows the new separators and shares the new services).
 */
public final class SettingsResult {
    private SettingsResult() {
    }

    public static void apply(Activity activity, Intent data) {
        // Without a result Intent there are no change flags to read, so nothing is applied.
        if (data == null) {
            return;
        }
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) activity.getApplication();
        if (data.getBooleanExtra("EXTRA_DECIMAL_SEPARATOR_CHANGED", false)
                || data.getBooleanExtra("EXTRA_THOUSANDS_SEPARATOR_CHANGED", false)) {
            // Services are rebuilt before recreate, so the screen that is made again is built on
            // the rebuilt ones.
            delegate.initializeServices(activity);
            activity.recreate();
        }
        ServiceContainer container = delegate.container;
        if (data.getBooleanExtra("EXTRA_KEEP_SCREEN_ON_CHANGED", false)) {
            if (container.resolve(KeepScreenOnSettings.class).isEnabled()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        // This runs whatever flags are set, so after any result the player matches the current
        // sound and vibration settings.
        container.resolve(FeedbackPlayer.class).setEnabled(container.resolve(SoundSettings.class).isSoundOn(),
                container.resolve(VibrationSettings.class).isVibrationOn());
    }
}
