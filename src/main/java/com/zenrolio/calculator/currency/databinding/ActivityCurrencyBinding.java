package com.zenrolio.calculator.currency.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.gj;
import unnamed.ng4;
import unnamed.za1;

public final class ActivityCurrencyBinding implements ng4 {
    public static ActivityCurrencyBinding bind(View view) {
        // i holds the id to report if a lookup fails. Both views are only checked for presence,
        // and no references are kept.
        int i = R.id.ads_container_bottom;
        if (((FrameLayout) za1.m(view, R.id.ads_container_bottom)) != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            if (((FrameLayout) za1.m(view, R.id.tool_content)) != null) {
                return new ActivityCurrencyBinding();
            }
            i = R.id.tool_content;
        }
        // This is reached only when a required child is missing. The message gives its resource
        // name.
        gj.w("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
