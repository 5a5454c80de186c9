/*
 * Binds a plan button layout whose root can be any View; its three text children, discount_price,
 * plan and price, are all required and all kept.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class ViewDiscountPlanButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView discountPrice;
    public final TextView plan;
    public final TextView price;

    /**
     * The three TextView arguments map in order to discountPrice, plan and price; because they
     * share a type, the compiler would not catch a swap.
     */
    public ViewDiscountPlanButtonBinding(@NonNull View rootView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.discountPrice = textView;
        this.plan = textView2;
        this.price = textView3;
    }

    /**
     * Lookups run in the order discount_price, plan, price, each only after the previous one
     * succeeded.
     */
    public static ViewDiscountPlanButtonBinding bind(View view) {
        int id = R.id.discount_price;
        TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.plan;
            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.price;
                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, id);
                if (textView3 != null) {
                    // The root is cast only to View, so any root type is accepted once the
                    // children exist.
                    return new ViewDiscountPlanButtonBinding((View) view, textView, textView2, textView3);
                }
            }
        }
        // Example: with discount_price and plan found but price missing, the message names price.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
