/*
 * Holds typed references to the children of a plan-button layout: a discount, plan and price
 * TextView and a RadioButton. bind looks up each child by id under the given root in a fixed
 * order. It builds the binding only when every child is found, so callers can use the public
 * fields without null checks. getRoot returns that same root view.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;



public final class ViewHorizontalPlanButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView discount;

    public final TextView plan;

    public final TextView price;

    public final RadioButton radio;

    public ViewHorizontalPlanButtonBinding(@NonNull View rootView, TextView discount, TextView plan, TextView price, RadioButton radio) {
        this.rootView = rootView;
        this.discount = discount;
        this.plan = plan;
        this.price = price;
        this.radio = radio;
    }

    /**
     * Each lookup first writes its id into id, so when a search returns null the nested checks
     * fall through with id naming exactly that child. interval_container must exist, but it is not
     * kept as a field.
     */
    public static ViewHorizontalPlanButtonBinding bind(View rootView) {
        int id = R.id.discount;
        TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (discount != null) {
            id = R.id.interval_container;
            LinearLayout intervalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (intervalContainer != null) {
                id = R.id.plan;
                TextView plan = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (plan != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (price != null) {
                        id = R.id.radio;
                        RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (radio != null) {
                            return new ViewHorizontalPlanButtonBinding((View) rootView, discount, plan, price, radio);
                        }
                    }
                }
            }
        }
        // Example: if price is absent, id still holds R.id.price, getResourceName gives its full
        // resource name, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
