package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.TextView;

import n0.a_2;

public final class SettingsDialogDescriptionBinding implements a_2 {
    public static SettingsDialogDescriptionBinding bind(View view) {
        // Null throws a NullPointerException naming rootView. A root that is not a TextView fails
        // the cast instead.
        if (view != null) {
            TextView rootView = (TextView) view;
            return new SettingsDialogDescriptionBinding();
        }
        throw new NullPointerException("rootView");
    }
}
