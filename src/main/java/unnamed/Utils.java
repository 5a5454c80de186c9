/*
 * Static helpers for null-safe equality and colour state list lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import java.util.Objects;

/** Small helpers: equality and a colour state list resource. */
public final class Utils {
    private Utils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Both null gives true, one null gives false, and otherwise the result is a.equals(b).
        return Objects.equals(a, b);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
