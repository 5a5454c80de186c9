/*
 * Nothing vibrates until prepare has looked up the settings and the vibrator and enable has been
 * called. play then checks the vibration setting on every call.
 */
package com.zenrolio.foundation.android.feedback;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.zenrolio.foundation.android.ApplicationDelegate;

import feedback.VibrationSettings;

/** A short vibration, when the app's vibration setting is on. */
public final class PrimaryFeedback {
    private VibrationSettings settings;
    private Vibrator vibrator;
    private boolean enabled;

    public void prepare() {
        ApplicationDelegate delegate = ApplicationDelegate.getInstance();
        // ApplicationDelegate's container must be set by this point, or this line throws
        // NullPointerException.
        settings = delegate.container.resolve(VibrationSettings.class);
        vibrator = (Vibrator) delegate.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void enable() {
        enabled = true;
    }

    public void play(Class<?> kind) {
        if (!enabled || settings == null || vibrator == null || !settings.isVibrationOn()) {
            return;
        }
        // API 29 and up play the predefined tick effect; older versions play a 20 ms vibration.
        if (Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        } else {
            vibrator.vibrate(20);
        }
    }
}
