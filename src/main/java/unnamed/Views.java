/*
 * Small view helpers: the androidx child lookup and setting a click listener.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's child lookup under this name: androidx.viewbinding.ViewBindings.findChildViewById. */
public final class Views {
    private Views() {
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        // Null when no child of rootView has the id.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The app's click helper: sets the view's click listener. */
    public static void setClickListener(View view, View.OnClickListener listener) {
        // Replaces any earlier listener and makes the view clickable.
        view.setOnClickListener(listener);
    }
}
