package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.LayoutBinding;

public final class AppwidgetCalculatorDarkBinding implements LayoutBinding {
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
        return rootView;
    }
}
