/*
 * Wraps nothing but a FrameLayout root. bind performs a null check and a cast with no child
 * lookups, and the private constructor keeps bind as the only way to obtain an instance.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class AppwidgetConverterLightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Root-only binding. A null root throws NullPointerException, and a non-FrameLayout root throws
     * ClassCastException.
     */
    public static AppwidgetConverterLightBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        return new AppwidgetConverterLightBinding((FrameLayout) view);
    }

    private AppwidgetConverterLightBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root exactly as bind received it, already typed as FrameLayout so no cast is
        // needed by callers.
        return rootView;
    }
}
