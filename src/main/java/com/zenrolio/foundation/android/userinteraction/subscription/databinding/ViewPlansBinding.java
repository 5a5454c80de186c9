package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

import k5.E_2;

import n0.a_2;

/**
 * Holds the plan picker views; the layout must declare first, second and third as PlanButton, or
 * the casts in bind throw ClassCastException.
 */
public final class ViewPlansBinding implements a_2 {
    public final TextView discount;

    public final PlanButton first;

    public final TextView notice;

    public final TextView noticeForever;

    public final PlanButton second;

    public final PlanButton third;

    public final TrialText trial;

    public ViewPlansBinding(TextView discount, PlanButton first, TextView notice, TextView noticeForever, PlanButton second, PlanButton third, TrialText trial) {
        this.discount = discount;
        this.first = first;
        this.notice = notice;
        this.noticeForever = noticeForever;
        this.second = second;
        this.third = third;
        this.trial = trial;
    }

    /**
     * Nine ids are checked in this order; reordering them changes which view is named when several
     * are missing.
     */
    public static ViewPlansBinding bind(View rootView) {
        int id = R.id.discount;
        TextView discount = (TextView) E_2.l(rootView, id);
        if (discount != null) {
            // The discount anchor and notice container must exist but are not stored.
            id = R.id.discount_anchor;
            Space discountAnchor = (Space) E_2.l(rootView, id);
            if (discountAnchor != null) {
                id = R.id.first;
                PlanButton first = (PlanButton) E_2.l(rootView, id);
                if (first != null) {
                    id = R.id.notice;
                    TextView notice = (TextView) E_2.l(rootView, id);
                    if (notice != null) {
                        id = R.id.notice_container;
                        FrameLayout noticeContainer = (FrameLayout) E_2.l(rootView, id);
                        if (noticeContainer != null) {
                            id = R.id.notice_forever;
                            TextView noticeForever = (TextView) E_2.l(rootView, id);
                            if (noticeForever != null) {
                                id = R.id.second;
                                PlanButton second = (PlanButton) E_2.l(rootView, id);
                                if (second != null) {
                                    id = R.id.third;
                                    PlanButton third = (PlanButton) E_2.l(rootView, id);
                                    if (third != null) {
                                        id = R.id.trial;
                                        TrialText trial = (TrialText) E_2.l(rootView, id);
                                        if (trial != null) {
                                            return new ViewPlansBinding(discount, first, notice, noticeForever, second, third, trial);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
