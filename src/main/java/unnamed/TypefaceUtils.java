/*
 * Derives a typeface at a given weight from another one, where the system supports weights.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

/** Typefaces at a weight (API 28+; older systems keep the typeface). */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    /** The given typeface in the weight of one of the app's fonts. */
    public static Typeface createTypeface(Context context, Typeface typeface, FontProvider font) {
        return withWeight(context, typeface, font.weight);
    }

    public static Typeface withWeight(Context context, Typeface typeface, int weight) {
        // Below API 28 the typeface is returned unchanged, even when it is null.
        if (Build.VERSION.SDK_INT < 28) {
            return typeface;
        }
        // A null typeface falls back to DEFAULT, and italic is always off.
        return Typeface.create(typeface != null ? typeface : Typeface.DEFAULT, weight, false);
    }
}
