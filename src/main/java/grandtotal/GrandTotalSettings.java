/*
 * Stores the indicator as its enum ordinal under GrandTotalIndicatorSetting.
 */
package grandtotal;

import settings.ApplicationSettings;

/** How the grand total is indicated. The Settings screen's GrandTotalHelper. */
public class GrandTotalSettings {
    public static final String KEY = "GrandTotalIndicatorSetting";
    private final ApplicationSettings settings;

    public GrandTotalSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public Indicator getIndicator() {
        int index = settings.getInt(KEY, 0);
        Indicator[] values = Indicator.values();
        // A missing key gives 0, which is NONE; 2 gives SIGMA; anything outside 0 to 2, such as 5
        // or -1, falls back to NONE.
        return index >= 0 && index < values.length ? values[index] : Indicator.NONE;
    }

    public void setIndicator(Indicator indicator) {
        settings.setInt(KEY, indicator.ordinal());
    }

    /**
     * Stored values are ordinals, so reordering or inserting constants changes what saved settings
     * mean.
     */
    public enum Indicator {
        NONE,
        GT,
        SIGMA
    }
}
