package feedback;

import settings.ApplicationSettings;

/** Whether keys vibrate. */
public class VibrationSettings {
    public static final String KEY = "VIBRATE";
    private final ApplicationSettings settings;

    public VibrationSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public boolean isVibrationOn() {
        return settings.getBoolean(KEY, false);
    }

    public void setVibrationOn(boolean on) {
        settings.setBoolean(KEY, on);
    }
}
