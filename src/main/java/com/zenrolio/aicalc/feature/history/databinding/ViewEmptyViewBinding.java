package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;
import android.widget.LinearLayout;

import unnamed.Diagnostics;
import unnamed.LayoutBinding;

public final class ViewEmptyViewBinding implements LayoutBinding {

    /**
     * Only a null root is rejected. A root that is not a LinearLayout throws ClassCastException at
     * the cast.
     */
    public static ViewEmptyViewBinding bind(View view) {
        if (view == null) {
            Diagnostics.warn("rootView");
            return null;
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new ViewEmptyViewBinding();
    }
}
