package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import unnamed.Diagnostics;
import unnamed.LayoutBinding;

public final class AppwidgetConverterDarkBinding implements LayoutBinding {

    /**
     * Root-only binding. Null gives a warning and null; a root of any type other than FrameLayout
     * throws ClassCastException.
     */
    public static AppwidgetConverterDarkBinding bind(View view) {
        if (view == null) {
            Diagnostics.warn("rootView");
            return null;
        }
        FrameLayout frameLayout = (FrameLayout) view;
        return new AppwidgetConverterDarkBinding();
    }
}
