package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.ImageView;

import n0.a_2;

public final class SettingsArrowWidgetBinding implements a_2 {
    public static SettingsArrowWidgetBinding bind(View view) {
        // Only null is guarded here. A root that is not an ImageView fails with ClassCastException
        // instead.
        if (view != null) {
            ImageView rootView = (ImageView) view;
            return new SettingsArrowWidgetBinding();
        }
        throw new NullPointerException("rootView");
    }
}
