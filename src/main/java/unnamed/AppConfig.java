/*
 * An immutable pair of settings: whether the theme is dark, and which of three style families it
 * belongs to.
 */
package unnamed;

/** The app's look: dark or light, and the style family of the current theme. */
public final class AppConfig {
    public final boolean darkTheme;
    public final ThemeStyle themeStyle;

    public AppConfig(boolean darkTheme, ThemeStyle themeStyle) {
        this.darkTheme = darkTheme;
        this.themeStyle = themeStyle;
    }

    /** In the order the screens switch on (Classic, Modern, All-in-one styles). */
    public enum ThemeStyle {
        CLASSIC, MODERN, ALL_IN_ONE
    }
}
