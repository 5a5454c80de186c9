/*
 * Binds a vertical plan list: a discount text and three HorizontalPlanButton rows. bind looks up
 * discount_text, first, second and third in that order, each only after the previous one was
 * found, and returns a binding with all four set. Otherwise the first missing id is named in a
 * NullPointerException. getRoot returns the root given to bind.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;



public final class ViewVerticalPlansBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView discountText;

    public final HorizontalPlanButton first;

    public final HorizontalPlanButton second;

    public final HorizontalPlanButton third;

    public ViewVerticalPlansBinding(@NonNull View rootView, TextView discountText, HorizontalPlanButton first, HorizontalPlanButton second, HorizontalPlanButton third) {
        this.rootView = rootView;
        this.discountText = discountText;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Unlike ViewPlansBinding, this layout's discount view is discount_text and its plan slots are
     * HorizontalPlanButton rather than PlanButton, so the two layouts are not interchangeable.
     */
    public static ViewVerticalPlansBinding bind(View rootView) {
        int id = R.id.discount_text;
        TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (discountText != null) {
            id = R.id.first;
            HorizontalPlanButton first = (HorizontalPlanButton) ViewBindings.findChildViewById(rootView, id);
            if (first != null) {
                id = R.id.second;
                HorizontalPlanButton second = (HorizontalPlanButton) ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    id = R.id.third;
                    HorizontalPlanButton third = (HorizontalPlanButton) ViewBindings.findChildViewById(rootView, id);
                    if (third != null) {
                        return new ViewVerticalPlansBinding((View) rootView, discountText, first, second, third);
                    }
                }
            }
        }
        // Example: a layout lacking third passes three checks, leaves id at R.id.third, and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
