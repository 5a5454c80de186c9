/*
 * Wraps a layout whose root view is a single TextView, with no child lookups; the binding holds
 * only that root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;


public final class SettingsDialogDescriptionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    public static SettingsDialogDescriptionBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; any view that is not
        // a TextView throws ClassCastException at the cast.
        if (view != null) {
            TextView rootView = (TextView) view;
            return new SettingsDialogDescriptionBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    private SettingsDialogDescriptionBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
