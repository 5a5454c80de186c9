/*
 * Converts a size in a TypedValue unit to pixels of the system display, either as a float or
 * rounded to whole pixels.
 */
package units;

import android.content.res.Resources;
import android.util.TypedValue;

/** A size in a TypedValue unit (1 dp, 2 sp) in pixels of the system display. */
public final class Dimensions {
    private Dimensions() {
    }

    public static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int toPixels(int unit, float value) {
        // Rounds to nearest: 1 dp at density 2.625 is 2.625 px and becomes 3.
        return Math.round(applyDimension(unit, value));
    }
}
