/*
 * Validates a drawer toggle row layout, which needs a TextView text child and a SwitchCompat
 * toggle child, and keeps only the root view.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenrolio.foundation.android.userinteraction.R;


public final class DrawerItemWithToggleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public static DrawerItemWithToggleBinding bind(View view) {
        // id tracks the child being checked, so the thrown message names the first one missing:
        // with text present and toggle absent, id is R.id.toggle when the throw runs.
        int id = R.id.text;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.toggle;
            if (((SwitchCompat) ViewBindings.findChildViewById(view, id)) != null) {
                return new DrawerItemWithToggleBinding((View) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private DrawerItemWithToggleBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
