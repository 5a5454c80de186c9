package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import oa.a0_2;

import x1.a_2;

public final class FragmenDateDiffCalcBinding implements a_2 {

    public static FragmenDateDiffCalcBinding bind(View view) {
        // missingId is set before each lookup, so it always names the first ID whose lookup
        // returns null.
        int missingId = R.id.btn_end_date;
        if (((Button) a0_2.r(view, R.id.btn_end_date)) != null) {
            missingId = R.id.btn_start_date;
            if (((Button) a0_2.r(view, R.id.btn_start_date)) != null) {
                missingId = R.id.text_result_date;
                if (((TextView) a0_2.r(view, R.id.text_result_date)) != null) {
                    missingId = R.id.view_end_date;
                    if (((LinearLayout) a0_2.r(view, R.id.view_end_date)) != null) {
                        missingId = R.id.view_result_date;
                        if (((LinearLayout) a0_2.r(view, R.id.view_result_date)) != null) {
                            missingId = R.id.view_start_date;
                            if (((LinearLayout) a0_2.r(view, R.id.view_start_date)) != null) {
                                // The root view must itself be a ScrollView, or this cast throws
                                // ClassCastException before any binding is returned.
                                ScrollView scrollView = (ScrollView) view;
                                return new FragmenDateDiffCalcBinding();
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required ID is absent; the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
