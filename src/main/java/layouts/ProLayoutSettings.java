/*
 * Wraps one boolean kept in ApplicationSettings under KEY, which reads as false until it is first
 * set. The Settings screen's switch and the main screen's drawer switch both write it, and the
 * drawer reads it for its toggle.
 */
package layouts;

import settings.ApplicationSettings;

/** Whether the keypad shows the pro buttons. The Settings screen's ProButtonsHelper. */
public class ProLayoutSettings {
    public static final String KEY = "pro_buttons_key";
    private final ApplicationSettings settings;

    public ProLayoutSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public boolean isProLayout() {
        return settings.getBoolean(KEY, false);
    }

    public void setProLayout(boolean shown) {
        settings.setBoolean(KEY, shown);
    }
}
