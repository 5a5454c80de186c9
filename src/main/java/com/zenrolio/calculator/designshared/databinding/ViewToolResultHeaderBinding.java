/*
 * Wraps a result header view without looking up any children, so bind fails only on a null root.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class ViewToolResultHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public static ViewToolResultHeaderBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView; any non-null View is
        // accepted.
        if (rootView != null) {
            return new ViewToolResultHeaderBinding(rootView);
        }

        throw new NullPointerException("rootView");
    }

    private ViewToolResultHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
