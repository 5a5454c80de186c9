/*
 * Reads the count stored under DECIMAL_PLACES, with -1 as the default when nothing is stored.
 */
package decimals;

import settings.ApplicationSettings;

/** The stored number of decimal places; automatic unless a count is stored. */
public class DecimalSettings {
    public static final String KEY = "DECIMAL_PLACES";
    private final ApplicationSettings settings;

    public DecimalSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public DecimalPlaces getDecimalPlaces() {
        int count = settings.getInt(KEY, -1);
        // Any negative count maps to the shared AUTO; 0 is a real count, so a stored 0 means no
        // decimal places.
        return count < 0 ? DecimalPlaces.AUTO : new DecimalPlaces(count);
    }
}
