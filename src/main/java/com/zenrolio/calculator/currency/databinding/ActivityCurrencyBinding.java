/*
 * Checks that an inflated activity_currency layout has its required children and wraps its
 * LinearLayout root. ads_container_bottom and tool_content are only checked for presence; neither
 * is kept in the binding.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;


public final class ActivityCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public static ActivityCurrencyBinding bind(View view) {
        // i holds the id being searched, so the exception names the first missing child; it
        // becomes tool_content only after the ads container is found.
        int i = R.id.ads_container_bottom;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.ads_container_bottom)) != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.tool_content)) != null) {
                return new ActivityCurrencyBinding((LinearLayout) view);
            }
            i = R.id.tool_content;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private ActivityCurrencyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
