package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import unnamed.Binding;
import unnamed.Errors;

public final class ViewLabelNewModeBinding implements Binding {
    /**
     * The root itself must be a TextView, and no references are kept.
     */
    public static ViewLabelNewModeBinding bind(View view) {
        if (view != null) {
            // Verifies the root view type.
            TextView rootView = (TextView) view;
            return new ViewLabelNewModeBinding();
        }
        // Reached only when view is null.
        Errors.throwNullPointer("rootView");
        return null;
    }
}
