/*
 * Holds only a FrameLayout root and looks up no children. Because the constructor is private, bind
 * is the single entry point, and getRoot returns the view bind received.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class AppwidgetConverterDarkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Root-only binding. Null throws NullPointerException; a root of any type other than FrameLayout
     * throws ClassCastException.
     */
    public static AppwidgetConverterDarkBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        return new AppwidgetConverterDarkBinding((FrameLayout) view);
    }

    private AppwidgetConverterDarkBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view given to bind, typed as FrameLayout so callers can use it without
        // casting.
        return rootView;
    }
}
