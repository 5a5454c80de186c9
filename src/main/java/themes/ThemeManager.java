package themes;

import errors.NotFoundException;

import settings.ApplicationSettings;

/** The app's current theme, stored by name. */
public class ThemeManager {
    public static final String KEY = "THEME";
    private final ApplicationSettings settings;

    public ThemeManager(ApplicationSettings settings) {
        this.settings = settings;
    }

    /** Throws NotFoundException when the stored name is no theme. */
    public Theme getCurrentTheme() {
        String name = settings.getString(KEY, Theme.PLUS_LIGHT.getName());
        for (Theme theme : Theme.values()) {
            if (theme.getName().equals(name)) {
                return theme;
            }
        }
        throw new NotFoundException("No theme named " + name);
    }

    public boolean isDarkTheme() {
        Theme theme = getCurrentTheme();
        return theme == Theme.PLUS_DARK || theme == Theme.MODERN_DARK;
    }

    public void setCurrentTheme(Theme theme) {
        settings.setString(KEY, theme.getName());
    }

    public enum Theme {
        PLUS_LIGHT("plus_light"),
        PLUS_DARK("plus_dark"),
        MODERN_LIGHT("modern_light"),
        MODERN_DARK("modern_dark");

        private final String name;

        Theme(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
