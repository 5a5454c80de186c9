/*
 * Binds the plan selection view. bind checks discount, discount_anchor, the forever and monthly
 * plan buttons, notice, trial and the yearly plan button, in that order. It keeps all of them
 * except the anchor. The root is typed as a plain View rather than a layout class, so getRoot
 * returns a View.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton2;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

public final class ViewPlans2Binding implements ViewBinding {
    /**
     * Held as a plain View; nothing in this class requires a particular layout type for it.
     */
    @NonNull
    private final View rootView;

    public final TextView discount;

    public final PlanButton2 forever;

    public final PlanButton2 monthly;

    public final TextView notice;

    public final TrialText trial;
    public final PlanButton2 yearly;

    /**
     * The constructor's argument order is discount, forever, monthly, notice, trial and yearly,
     * which differs from the lookup order in bind because the anchor is left out.
     */
    public ViewPlans2Binding(@NonNull View rootView, TextView discount, PlanButton2 forever, PlanButton2 monthly, TextView notice, TrialText trial, PlanButton2 yearly) {
        this.rootView = rootView;
        this.discount = discount;
        this.forever = forever;
        this.monthly = monthly;
        this.notice = notice;
        this.trial = trial;
        this.yearly = yearly;
    }

    /**
     * The int discount1 is reused as the id being searched, and a null result sends control
     * straight to the throw with that id. For example, if monthly is absent, the message names
     * R.id.monthly, and notice, trial and yearly are never searched.
     */
    public static ViewPlans2Binding bind(View root) {
        int discount1 = R.id.discount;
        TextView textView = (TextView) ViewBindings.findChildViewById(root, discount1);
        if (textView != null) {
            discount1 = R.id.discount_anchor;
            // The anchor is required and must be a Space, but it is only checked and never stored.
            if (((Space) ViewBindings.findChildViewById(root, discount1)) != null) {
                discount1 = R.id.forever;
                PlanButton2 planButton = (PlanButton2) ViewBindings.findChildViewById(root, discount1);
                if (planButton != null) {
                    discount1 = R.id.monthly;
                    PlanButton2 monthly = (PlanButton2) ViewBindings.findChildViewById(root, discount1);
                    if (monthly != null) {
                        discount1 = R.id.notice;
                        TextView noticeView = (TextView) ViewBindings.findChildViewById(root, discount1);
                        if (noticeView != null) {
                            discount1 = R.id.trial;
                            // The trial view must be a TrialText; a plain TextView with this id
                            // would throw ClassCastException at the cast.
                            TrialText trial = (TrialText) ViewBindings.findChildViewById(root, discount1);
                            if (trial != null) {
                                discount1 = R.id.yearly;
                                PlanButton2 yearly = (PlanButton2) ViewBindings.findChildViewById(root, discount1);
                                if (yearly != null) {
                                    return new ViewPlans2Binding((View) view, textView
                                            , planButton
                                            , monthly
                                            , noticeView
                                            , trial
                                            , yearly);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the first id whose lookup failed.
        String missingId = root.getResources().getResourceName(discount1);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
