/*
 * Binds a plan-picking fragment layout with a ConstraintLayout root. It checks nine IDs and keeps
 * eight views as public fields: bottom shadow, features list, vertical plans view, purchase
 * button, scroll container, title text, toolbar and trial text. title_details is required but not
 * kept. A lookup that returns null stops the walk, and the exception names that ID.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;
import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewLookup;

public final class FragmentSubscriptionChoosePlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind does no cast on it and accepts any view class under
     * bottom_shadow.
     */
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final VerticalPlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final TrialText trialText;

    /**
     * Stores the arguments as given, with no null or type checks.
     */
    public FragmentSubscriptionChoosePlanBinding(@NonNull ConstraintLayout rootView, View bottomShadow, LinearLayout featuresList, VerticalPlansView plans, RedistButton purchaseButton, BottomFadingEdgeScrollView scrollContainer, TextView titleText, MaterialToolbar toolbar, TrialText trialText) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.featuresList = featuresList;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.trialText = trialText;
    }

    /**
     * Lookups run in the order bottom_shadow, features_list, plans, purchase_button,
     * scroll_container, title_details, title_text, toolbar, trial_text. For example, if the
     * toolbar is absent, id is R.id.toolbar when the chain breaks, and trial_text is never looked
     * up.
     */
    public static FragmentSubscriptionChoosePlanBinding bind(View rootView) {
        int id = R.id.bottom_shadow;
        View bottomShadow = ViewLookup.findChildViewById(rootView, id);
        if (bottomShadow != null) {
            id = R.id.features_list;
            LinearLayout featuresList = (LinearLayout)ViewLookup.findChildViewById(rootView, id);
            if (featuresList != null) {
                id = R.id.plans;
                VerticalPlansView plans = (VerticalPlansView)ViewLookup.findChildViewById(rootView, id);
                if (plans != null) {
                    id = R.id.purchase_button;
                    RedistButton purchaseButton = (RedistButton)ViewLookup.findChildViewById(rootView, id);
                    if (purchaseButton != null) {
                        id = R.id.scroll_container;
                        BottomFadingEdgeScrollView scrollContainer = (BottomFadingEdgeScrollView)ViewLookup.findChildViewById(rootView, id);
                        if (scrollContainer != null) {
                            id = R.id.title_details;
                            // title_details must exist and be a TextView, since the cast throws
                            // ClassCastException otherwise, but it is not stored.
                            if (((TextView)ViewLookup.findChildViewById(rootView, id)) != null) {
                                id = R.id.title_text;
                                TextView titleText = (TextView)ViewLookup.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar)ViewLookup.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.trial_text;
                                        TrialText trialText = (TrialText)ViewLookup.findChildViewById(rootView, id);
                                        if (trialText != null) {
                                            ConstraintLayout root = (ConstraintLayout)rootView;
                                            return new FragmentSubscriptionChoosePlanBinding((ConstraintLayout) rootView, bottomShadow, featuresList, plans, purchaseButton, scrollContainer, titleText, toolbar, trialText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
