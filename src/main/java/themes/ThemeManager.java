/*
 * Keeps the chosen theme's name under THEME, and maps themes to their app style and to the name
 * other screens take. With nothing stored, the current theme is PLUS_LIGHT.
 */
package themes;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.Theme;

import errors.NotFoundException;

import settings.ApplicationSettings;

/** The app's current theme (one of the theme picker's), stored by name. */
public class ThemeManager {
    public static final String KEY = "THEME";
    private final ApplicationSettings settings;

    public ThemeManager(ApplicationSettings settings) {
        this.settings = settings;
    }

    /** Throws NotFoundException when the stored name is no theme. */
    public Theme getCurrentTheme() {
        // Themes are matched by name rather than ordinal, so reordering Theme does not change
        // which theme a stored value means.
        String name = settings.getString(KEY, Theme.PLUS_LIGHT.getName());
        for (Theme theme : Theme.values()) {
            if (theme.getName().equals(name)) {
                return theme;
            }
        }
        throw new NotFoundException("No theme named " + name);
    }

    public boolean isDarkTheme() {
        return getCurrentTheme().isDark();
    }

    /** The app's style for a theme; its dark variant comes from the night mode (Theme.isDark). */
    public static int styleOf(Theme theme) {
        // Every theme maps to one of three styles: ALL_IN_ONE gets its own, the two MODERN themes
        // get Modern, and the rest get Classic. For example, PLUS_DARK gets Classic.
        if (theme == Theme.ALL_IN_ONE) {
            return R.style.Theme_CalculatorPlus_AllInOne;
        }
        return theme == Theme.MODERN_LIGHT || theme == Theme.MODERN_DARK
            ? R.style.Theme_CalculatorPlus_Modern : R.style.Theme_CalculatorPlus_Classic;
    }

    /** The name Settings and the add-widget screens take as their theme extra. */
    public static String screenThemeOf(Theme theme) {
        // PLUS_LIGHT, ALL_IN_ONE and every other unlisted theme fall through to "calculator_plus".
        switch (theme) {
            case PLUS_DARK:
                return "darkulator_plus";
            case MODERN_LIGHT:
                return "material_light";
            case MODERN_DARK:
                return "material_dark";
            default:
                return "calculator_plus";
        }
    }

    public void setCurrentTheme(Theme theme) {
        settings.setString(KEY, theme.getName());
    }
}
