package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

/** A typeface at a given weight (API 28+; older systems keep the typeface). */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    public static Typeface withWeight(Context context, Typeface typeface, int weight) {
        if (Build.VERSION.SDK_INT < 28) {
            return typeface;
        }
        return Typeface.create(typeface != null ? typeface : Typeface.DEFAULT, weight, false);
    }
}
