/*
 * Gives a rectangle from the origin to the pixel width and height in the display metrics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** The bounds of the window a context shows in, from its display metrics. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static Rect getWindowBounds(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Left and top are always 0.
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
