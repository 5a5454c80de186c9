package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.TextView;

import n0.a_2;

public final class CustomToastLayoutBinding implements a_2 {
    public static CustomToastLayoutBinding bind(View view) {
        if (view != null) {
            TextView rootView = (TextView) view;
            return new CustomToastLayoutBinding();
        }
        // A null view throws here. A non-null root that is not a TextView fails the cast instead.
        throw new NullPointerException("rootView");
    }
}
