/*
 * Three names for the same androidx child lookup, so callers using any of them get the same
 * result.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's child lookup under this name: androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches the children of rootView but not rootView itself, and returns null if rootView is
     * not a ViewGroup or no child matches.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
