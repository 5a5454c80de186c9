/*
 * Binds a date-difference layout whose root is a ScrollView. bind checks six required child views
 * by ID in a fixed order and either wraps the root or throws, naming the first ID not found;
 * getRoot hands back the stored root.
 */
package com.zenrolio.calculator.converters.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;



public final class FragmenDateDiffCalcBinding implements ViewBinding {
    /**
     * The only state kept; the checked child views are tested for presence but not stored.
     */
    @NonNull
    private final ScrollView rootView;

    public static FragmenDateDiffCalcBinding bind(View view) {
        // missingId is set before each lookup, so when a lookup returns null the exception names
        // that view's resource.
        int missingId = R.id.btn_end_date;
        if (((Button) ViewBindings.findChildViewById(view, R.id.btn_end_date)) != null) {
            missingId = R.id.btn_start_date;
            if (((Button) ViewBindings.findChildViewById(view, R.id.btn_start_date)) != null) {
                missingId = R.id.text_result_date;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_result_date)) != null) {
                    missingId = R.id.view_end_date;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_end_date)) != null) {
                        missingId = R.id.view_result_date;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_result_date)) != null) {
                            missingId = R.id.view_start_date;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_start_date)) != null) {
                                ScrollView scrollView = (ScrollView) view;
                                // The passed view itself must be the ScrollView, or this cast
                                // throws ClassCastException.
                                return new FragmenDateDiffCalcBinding((ScrollView) view);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so instances come only from bind.
     */
    private FragmenDateDiffCalcBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
