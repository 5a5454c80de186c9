/*
 * Wraps a layout whose root view is a lone ImageView, with no children to look up; getRoot returns
 * it.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;


public final class SettingsArrowWidgetBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    public static SettingsArrowWidgetBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not an
        // ImageView fails the cast.
        if (view != null) {
            ImageView rootView = (ImageView) view;
            return new SettingsArrowWidgetBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    private SettingsArrowWidgetBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
