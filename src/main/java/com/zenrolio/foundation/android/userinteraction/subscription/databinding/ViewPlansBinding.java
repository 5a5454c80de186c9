/*
 * Gathers the children of a plans panel: three PlanButton slots, a TrialText, a discount label and
 * two notice TextViews. bind walks nine ids in a fixed order, each nested inside the previous
 * success, and builds the binding only when all are present. The first absent id ends the walk and
 * is reported in a NullPointerException. Two of the looked-up views, discount_anchor and
 * notice_container, must exist but are not stored as fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;



public final class ViewPlansBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView discount;

    /**
     * first, second and third are the three PlanButton slots, kept as separate fields.
     */
    public final PlanButton first;

    public final TextView notice;

    public final TextView noticeForever;

    public final PlanButton second;

    public final PlanButton third;

    public final TrialText trial;

    public ViewPlansBinding(@NonNull View rootView, TextView discount, PlanButton first, TextView notice, TextView noticeForever, PlanButton second, PlanButton third, TrialText trial) {
        this.rootView = rootView;
        this.discount = discount;
        this.first = first;
        this.notice = notice;
        this.noticeForever = noticeForever;
        this.second = second;
        this.third = third;
        this.trial = trial;
    }

    /**
     * Checks run in this order: discount, discount_anchor, first, notice, notice_container,
     * notice_forever, second, third, trial. Example: if notice and trial are both missing, the
     * walk stops at notice and only that id is reported.
     */
    public static ViewPlansBinding bind(View rootView) {
        int id = R.id.discount;
        TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (discount != null) {
            id = R.id.discount_anchor;
            Space discountAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (discountAnchor != null) {
                id = R.id.first;
                PlanButton first = (PlanButton) ViewBindings.findChildViewById(rootView, id);
                if (first != null) {
                    id = R.id.notice;
                    TextView notice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (notice != null) {
                        id = R.id.notice_container;
                        FrameLayout noticeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (noticeContainer != null) {
                            id = R.id.notice_forever;
                            TextView noticeForever = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noticeForever != null) {
                                id = R.id.second;
                                PlanButton second = (PlanButton) ViewBindings.findChildViewById(rootView, id);
                                if (second != null) {
                                    id = R.id.third;
                                    PlanButton third = (PlanButton) ViewBindings.findChildViewById(rootView, id);
                                    if (third != null) {
                                        id = R.id.trial;
                                        TrialText trial = (TrialText) ViewBindings.findChildViewById(rootView, id);
                                        if (trial != null) {
                                            return new ViewPlansBinding((View) rootView, discount, first, notice, noticeForever, second, third, trial);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
