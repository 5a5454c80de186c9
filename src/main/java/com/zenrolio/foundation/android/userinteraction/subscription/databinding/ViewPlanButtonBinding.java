package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import k5.E_2;

import n0.a_2;

public final class ViewPlanButtonBinding implements a_2 {
    public final TextView plan;

    public final TextView price;

    public ViewPlanButtonBinding(TextView plan, TextView price) {
        this.plan = plan;
        this.price = price;
    }

    /**
     * Both plan and price are required; a null for either ends in the exception below, carrying
     * that view's resource name.
     */
    public static ViewPlanButtonBinding bind(View rootView) {
        int id = R.id.plan;
        TextView plan = (TextView) E_2.l(rootView, id);
        if (plan != null) {
            id = R.id.price;
            TextView price = (TextView) E_2.l(rootView, id);
            if (price != null) {
                return new ViewPlanButtonBinding(plan, price);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
