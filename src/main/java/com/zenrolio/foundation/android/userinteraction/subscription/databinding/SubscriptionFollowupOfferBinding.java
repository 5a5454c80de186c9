/*
 * Binds the follow-up offer screen, a ConstraintLayout root with seven required children:
 * description, image, info text, primary and secondary RedistButton, title and top space. bind
 * checks them in that order, stops at the first one not found and throws NullPointerException with
 * its resource name. With all seven present it keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.ViewFinder;

public final class SubscriptionFollowupOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public static SubscriptionFollowupOfferBinding bind(View view) {
        // missingId always holds the ID being looked up, so a layout lacking only the secondary
        // button reports R.id.secondary_button.
        int missingId = R.id.description;
        if ((TextView) ViewFinder.findChildViewById(view, R.id.description) != null) {
            missingId = R.id.image;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.image) != null) {
                missingId = R.id.info;
                if ((TextView) ViewFinder.findChildViewById(view, R.id.info) != null) {
                    missingId = R.id.primary_button;
                    if ((RedistButton) ViewFinder.findChildViewById(view, R.id.primary_button) != null) {
                        missingId = R.id.secondary_button;
                        if ((RedistButton) ViewFinder.findChildViewById(view, R.id.secondary_button) != null) {
                            missingId = R.id.title;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.title) != null) {
                                missingId = R.id.top_space;
                                if ((Space) ViewFinder.findChildViewById(view, R.id.top_space) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The root cast runs last, so a root of another type throws
                                    // ClassCastException only after all seven children are found.
                                    return new SubscriptionFollowupOfferBinding((ConstraintLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so bind is the only way to build one.
     */
    private SubscriptionFollowupOfferBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
