package unnamed;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import themes.ThemeManager;

/** The current look: dark or light, and which of the app's theme families. */
public final class AppConfig {
    public enum ThemeStyle { CLASSIC, MODERN, ALL_IN_ONE }

    public final boolean darkTheme;
    public final ThemeStyle themeStyle;

    public AppConfig(boolean darkTheme, ThemeStyle themeStyle) {
        this.darkTheme = darkTheme;
        this.themeStyle = themeStyle;
    }

    /** The look of the theme the user chose (light Classic when no theme manager is at hand). */
    public static AppConfig of(ThemeManager themeManager) {
        if (themeManager == null) {
            return new AppConfig(false, ThemeStyle.CLASSIC);
        }
        ThemesActivity.Theme theme = themeManager.getCurrentTheme();
        int style = ThemeManager.styleOf(theme);
        return new AppConfig(theme.isDark(), style == R.style.Theme_CalculatorPlus_Modern ? ThemeStyle.MODERN
                : style == R.style.Theme_CalculatorPlus_AllInOne ? ThemeStyle.ALL_IN_ONE : ThemeStyle.CLASSIC);
    }
}
