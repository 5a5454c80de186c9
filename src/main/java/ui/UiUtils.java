package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's child lookup under this name: androidx.viewbinding.ViewBindings.findChildViewById. */
public final class UiUtils {
    private UiUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
