/*
 * Keeps the decimal separator code under DECIMAL_SEPARATOR in the app settings and turns the code
 * into a character.
 */
package separators;

import settings.ApplicationSettings;

/**
 * The decimal separator the user chose, as a code: 0 keeps the locale's, 1 is a point, 2 a comma.
 * The Settings screen's DecimalSeparatorHelper.
 */
public class DecimalSeparatorSettings {
    public static final String KEY = "DECIMAL_SEPARATOR";
    public static final int DEFAULT = 0;
    public static final int POINT = 1;
    public static final int COMMA = 2;
    private final ApplicationSettings settings;

    public DecimalSeparatorSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    /**
     * True for any stored code other than 0, including codes that toChar does not know.
     */
    public boolean isCustom() {
        return getSeparator() != DEFAULT;
    }

    public int getSeparator() {
        return settings.getInt(KEY, DEFAULT);
    }

    public void setSeparator(int code) {
        settings.setInt(KEY, code);
    }

    /** The separator's character, or the given one for the locale's default. */
    public char toChar(char localeSeparator) {
        // Any code other than 1 or 2 falls back to the locale's character. For example, a stored 2
        // gives ',' whatever the locale, and a stored 0 gives localeSeparator.
        switch (getSeparator()) {
            case POINT:
                return '.';
            case COMMA:
                return ',';
            default:
                return localeSeparator;
        }
    }
}
