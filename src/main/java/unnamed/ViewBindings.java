/*
 * Forwards to androidx's child lookup, which gives null when nothing matches.
 */
package unnamed;

import android.view.View;

/** A view binding's child lookup under this name: androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Fully qualified because this class's own name hides the androidx class.
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
