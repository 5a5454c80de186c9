package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import unnamed.Diagnostics;
import unnamed.LayoutBinding;

public final class AppwidgetConverterLightBinding implements LayoutBinding {

    /**
     * Root-only binding. A null root yields a warning and null, and a non-FrameLayout root throws
     * ClassCastException.
     */
    public static AppwidgetConverterLightBinding bind(View view) {
        if (view == null) {
            Diagnostics.warn("rootView");
            return null;
        }
        FrameLayout frameLayout = (FrameLayout) view;
        return new AppwidgetConverterLightBinding();
    }
}
