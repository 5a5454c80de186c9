/*
 * Binds a layout's plan and price TextViews to fields after checking that both exist under the
 * root; if one is missing, a NullPointerException names its resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;



public final class ViewPlanButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView plan;

    public final TextView price;

    public ViewPlanButtonBinding(@NonNull View rootView, TextView plan, TextView price) {
        this.rootView = rootView;
        this.plan = plan;
        this.price = price;
    }

    /**
     * plan is searched first, so when both are absent the error names plan; price is looked up
     * only after plan is found.
     */
    public static ViewPlanButtonBinding bind(View rootView) {
        int id = R.id.plan;
        TextView plan = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (plan != null) {
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
                return new ViewPlanButtonBinding((View) rootView, plan, price);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
