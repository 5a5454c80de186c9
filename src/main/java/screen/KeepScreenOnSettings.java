/*
 * Reads and writes the keep-screen-on flag under KEEP_SCREEN_ON in the app settings. The flag
 * reads as off until it is first set.
 */
package screen;

import settings.ApplicationSettings;

/** Whether the screen stays on while the calculator is shown. The Settings screen's KeepScreenOnHelper. */
public class KeepScreenOnSettings {
    public static final String KEY = "KEEP_SCREEN_ON";
    private final ApplicationSettings settings;

    public KeepScreenOnSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public boolean isEnabled() {
        return settings.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        settings.setBoolean(KEY, enabled);
    }
}
