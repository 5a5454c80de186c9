/*
 * Stores a separator code as an int under THOUSANDS_SEPARATOR and turns it into a character; code
 * 0 and any unknown code defer to the caller's locale separator.
 */
package grouping;

import settings.ApplicationSettings;

/**
 * The thousands separator the user chose, as a code: 0 keeps the locale's, 1 is none, 2 a comma,
 * 3 a space, 4 a point, 5 an apostrophe.
 * The Settings screen's ThousandsSeparatorHelper.
 */
public class ThousandsSeparatorSettings {
    public static final String KEY = "THOUSANDS_SEPARATOR";
    public static final int DEFAULT = 0;
    public static final int NONE = 1;
    public static final int COMMA = 2;
    public static final int SPACE = 3;
    public static final int POINT = 4;
    public static final int APOSTROPHE = 5;
    private final ApplicationSettings settings;

    public ThousandsSeparatorSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public boolean isCustom() {
        // True for every code but 0, including unknown ones such as 7, which toChar still treats
        // as the locale's separator.
        return getSeparator() != DEFAULT;
    }

    public int getSeparator() {
        return settings.getInt(KEY, DEFAULT);
    }

    public void setSeparator(int code) {
        settings.setInt(KEY, code);
    }

    /** The separator's character, 0 for none, or the given one for the locale's default. */
    public char toChar(char localeSeparator) {
        // With a locale separator of '.', code 0 or 7 gives '.', code 2 gives ',', and code 1
        // gives the char 0, which callers must treat as no separator.
        switch (getSeparator()) {
            case NONE:
                return 0;
            case COMMA:
                return ',';
            case SPACE:
                return ' ';
            case POINT:
                return '.';
            case APOSTROPHE:
                return '\'';
            default:
                return localeSeparator;
        }
    }
}
