/*
 * Converts to pixels with the system metrics and truncates: 1 dp at density 2.625 gives 2, where
 * Dimensions.toPixels gives 3.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** TypedValue.applyDimension with the system metrics, as whole pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int applyDimension(int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }
}
