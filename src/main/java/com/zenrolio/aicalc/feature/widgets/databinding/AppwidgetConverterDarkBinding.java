package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.LayoutBinding;

public final class AppwidgetConverterDarkBinding implements LayoutBinding {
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
        return rootView;
    }
}
