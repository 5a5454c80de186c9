/*
 * Holds only a FrameLayout root, with no children to look up. The private constructor leaves bind
 * as the only way to create an instance, and getRoot returns that same view.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class AppwidgetCalculatorDarkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Root-only binding. Null throws NullPointerException; a root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static AppwidgetCalculatorDarkBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        return new AppwidgetCalculatorDarkBinding((FrameLayout) view);
    }

    private AppwidgetCalculatorDarkBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root typed as FrameLayout, the exact view that was given to bind.
        return rootView;
    }
}
