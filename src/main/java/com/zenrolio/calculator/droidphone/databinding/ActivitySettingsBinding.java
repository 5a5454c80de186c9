/*
 * Binds the settings screen layout, whose root is a RelativeLayout: bind confirms that the action
 * bar, its divider, the back arrow, the settings container and the title exist, then wraps the
 * root, which getRoot returns; the children are checked but not kept.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;



public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * id is overwritten before each lookup, so when one fails it still names that child; if
     * back_arrow is missing, the exception reports back_arrow and the later ids are never tried.
     */
    public static ActivitySettingsBinding bind(View view) {
        int id = R.id.action_bar;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.action_bar_divider;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.back_arrow;
                if (((ImageButton) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.settings;
                    if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            RelativeLayout rootView = (RelativeLayout) view;
                            return new ActivitySettingsBinding((RelativeLayout) view);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ActivitySettingsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
