/*
 * Two static helpers: one forwards a view binding's child lookup to ViewBindings, the other reads
 * a theme attribute's value.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View helpers under these names: a binding's child lookup and a theme colour. */
public final class UiUtils {
    private UiUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The colour the theme gives the attribute. */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, boolean resolveRefs) {
        // The caller's TypedValue is overwritten and its data returned; if the theme lacks the
        // attribute, typedValue keeps its earlier content, and with resolveRefs false a reference
        // comes back as its resource id.
        context.getTheme().resolveAttribute(attr, typedValue, resolveRefs);
        return typedValue.data;
    }
}
