/*
 * Binds a dialog title layout: bind requires a TextView with id title inside the LinearLayout root
 * and then wraps the root for getRoot.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;



public final class SettingsDialogTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public static SettingsDialogTitleBinding bind(View view) {
        // The TextView is fetched only to prove it exists; if it is absent, the exception names
        // the title resource and the root is never cast.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
            LinearLayout rootView = (LinearLayout) view;
            return new SettingsDialogTitleBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }

    private SettingsDialogTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
