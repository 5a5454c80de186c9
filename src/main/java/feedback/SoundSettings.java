/*
 * Reads and writes one boolean under SOUND in ApplicationSettings; with nothing stored keys are
 * silent, and setSoundOn writes straight through.
 */
package feedback;

import settings.ApplicationSettings;

/** Whether keys click. The Settings screen's SoundHelper. */
public class SoundSettings {
    public static final String KEY = "SOUND";
    private final ApplicationSettings settings;

    public SoundSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public boolean isSoundOn() {
        return settings.getBoolean(KEY, false);
    }

    public void setSoundOn(boolean on) {
        settings.setBoolean(KEY, on);
    }
}
