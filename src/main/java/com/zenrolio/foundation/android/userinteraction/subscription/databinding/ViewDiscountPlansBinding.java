/*
 * Binds a block of three discount plan buttons with notice texts and a trial label. bind requires
 * seven children, looked up in the order first, notice, notice_container, notice_forever, second,
 * third, trial. It keeps all of them except notice_container, and it accepts the root as a plain
 * View. The first absent child stops binding with an exception naming its id.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

import views.ViewLookup;

public final class ViewDiscountPlansBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The button fields take their ordinal names from the ids first, second and third.
     */
    public final DiscountPlanButton firstPlanButton;
    public final TextView notice;
    public final TextView noticeForever;
    public final DiscountPlanButton secondPlanButton;
    public final TrialText trial;
    public final DiscountPlanButton thirdPlanButton;

    /**
     * Constructor order is the first button, the two notice texts, the second and third buttons,
     * then the trial text; swapping same-typed arguments would compile but attach fields to the
     * wrong buttons.
     */
    public ViewDiscountPlansBinding(@NonNull View rootView, DiscountPlanButton discountPlanButton, TextView textView, TextView textView2, DiscountPlanButton discountPlanButton2, DiscountPlanButton discountPlanButton3, TrialText trialText) {
        this.rootView = rootView;
        this.firstPlanButton = discountPlanButton;
        this.notice = textView;
        this.noticeForever = textView2;
        this.secondPlanButton = discountPlanButton2;
        this.thirdPlanButton = discountPlanButton3;
        this.trial = trialText;
    }

    /**
     * Each lookup is nested inside the previous one's success, with id set just before it.
     */
    public static ViewDiscountPlansBinding bind(View view) {
        int id = R.id.first;
        DiscountPlanButton discountPlanButton = (DiscountPlanButton) ViewLookup.findChildViewById(view, id);
        if (discountPlanButton != null) {
            id = R.id.notice;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.notice_container;
                // notice_container must exist but is not kept, so callers reach the notices only
                // through notice and noticeForever.
                if (((FrameLayout) ViewLookup.findChildViewById(view, id)) != null) {
                    id = R.id.notice_forever;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.second;
                        DiscountPlanButton discountPlanButton2 = (DiscountPlanButton) ViewLookup.findChildViewById(view, id);
                        if (discountPlanButton2 != null) {
                            id = R.id.third;
                            DiscountPlanButton discountPlanButton3 = (DiscountPlanButton) ViewLookup.findChildViewById(view, id);
                            if (discountPlanButton3 != null) {
                                id = R.id.trial;
                                TrialText trialText = (TrialText) ViewLookup.findChildViewById(view, id);
                                if (trialText != null) {
                                    // Reached only when all seven lookups succeeded.
                                    return new ViewDiscountPlansBinding((View) view, discountPlanButton, textView, textView2, discountPlanButton2, discountPlanButton3, trialText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if second is missing, third and trial are never looked up and the message names
        // second.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
