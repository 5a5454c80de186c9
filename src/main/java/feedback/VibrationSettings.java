/*
 * Keeps the user's vibrate choice under VIBRATE, off when nothing is stored, apart from whether
 * the hardware can vibrate.
 */
package feedback;

import android.content.Context;
import android.os.Vibrator;

import settings.ApplicationSettings;

/** Whether keys vibrate (the Settings screen's HapticHelper). */
public class VibrationSettings {
    public static final String KEY = "VIBRATE";
    private final ApplicationSettings settings;
    private final Context context;

    public VibrationSettings(ApplicationSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /** Whether the device can vibrate at all; the Settings screen offers the switch only then. */
    public boolean isEnabled() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService may return null, and both null and a device without a vibrator give
        // false. The stored choice is not read here, so a stored true can remain on such a device.
        return vibrator != null && vibrator.hasVibrator();
    }

    public boolean isVibrationOn() {
        return settings.getBoolean(KEY, false);
    }

    public void setVibrationOn(boolean on) {
        settings.setBoolean(KEY, on);
    }
}
