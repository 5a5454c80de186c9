package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

/** Makes the typeface a font of the app's asks for: the given typeface in that font's weight (API 28+; before, unchanged). */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    public static Typeface createTypeface(Context context, Typeface typeface, FontProvider font) {
        if (Build.VERSION.SDK_INT < 28) {
            return typeface;
        }
        return Typeface.create(typeface, font.weight, false);
    }
}
