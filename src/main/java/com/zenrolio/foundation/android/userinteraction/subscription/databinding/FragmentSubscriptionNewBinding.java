/*
 * Binds the subscription screen's layout to typed fields. The static bind method looks for fifteen
 * required child views under the root. It keeps fourteen of them as public final fields and only
 * checks that the plans_container FrameLayout exists. It either builds an instance or throws an
 * exception naming the first id it could not find. Callers pass an already inflated root to bind,
 * then read the fields or getRoot; every reference is final, so a binding stays tied to the view
 * tree it was built from.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewLookup;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field
 * below points directly at one child view and is set once in the constructor.
 */
public final class FragmentSubscriptionNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One public reference per required child id, except plans_container, which bind requires but
     * exposes no field for.
     */
    public final FrameLayout bottomContainer;
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final ImageView image;
    public final PlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topShadow;
    public final TrialText trialText;
    public final TextView viewAllPlans;

    /**
     * Arguments are positional and several share a type, so order matters: textView becomes
     * skipButton, textView2 subtitleText, textView3 titleText and textView4 viewAllPlans; swapping
     * two TextView arguments would compile but wire the wrong views.
     */
    public FragmentSubscriptionNewBinding(@NonNull ConstraintLayout rootView, FrameLayout frameLayout, View bottomShadowView, LinearLayout linearLayout, ImageView imageView, PlansView plansView, RedistButton purchaseButton, BottomFadingEdgeScrollView bottomFadingEdgeScrollView, TextView textView, TextView textView2, TextView textView3, MaterialToolbar materialToolbar, View topShadowView, TrialText trialText, TextView textView4) {
        this.rootView = rootView;
        this.bottomContainer = frameLayout;
        this.bottomShadow = bottomShadowView;
        this.featuresList = linearLayout;
        this.image = imageView;
        this.plans = plansView;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = bottomFadingEdgeScrollView;
        this.skipButton = textView;
        this.subtitleText = textView2;
        this.titleText = textView3;
        this.toolbar = materialToolbar;
        this.topShadow = topShadowView;
        this.trialText = trialText;
        this.viewAllPlans = textView4;
    }

    /**
     * Looks up each child by id in a fixed sequence, nesting every later lookup inside the success
     * of the earlier one, so the first null result stops the search and falls through to the throw
     * at the end.
     */
    public static FragmentSubscriptionNewBinding bind(View view) {
        // Declared without values because they are assigned inside the if conditions below, where
        // the assignment and the null test happen in one expression.
        View bottomShadowView;
        View topShadowView;
        // id is overwritten just before each lookup, so when control reaches the throw it still
        // holds the id of the lookup that failed.
        int id = R.id.bottom_container;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, id);
        // The && short-circuits: if bottom_container is missing, id is never changed to
        // bottom_shadow, so the message names bottom_container; if bottom_container exists but
        // bottom_shadow does not, id already equals bottom_shadow when the throw runs.
        if (frameLayout != null && (bottomShadowView = ViewLookup.findChildViewById(view, (id = R.id.bottom_shadow))) != null) {
            id = R.id.features_list;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.plans;
                    PlansView plansView = (PlansView) ViewLookup.findChildViewById(view, id);
                    if (plansView != null) {
                        id = R.id.plans_container;
                        // plans_container must be present for binding to succeed, but frameLayout2
                        // is not handed to the constructor, so the binding gives no access to it.
                        FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            id = R.id.purchase_button;
                            RedistButton purchaseButton = (RedistButton) ViewLookup.findChildViewById(view, id);
                            if (purchaseButton != null) {
                                id = R.id.scroll_container;
                                BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView) ViewLookup.findChildViewById(view, id);
                                if (bottomFadingEdgeScrollView != null) {
                                    id = R.id.skip_button;
                                    TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.subtitle_text;
                                        TextView textView2 = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.title_text;
                                            TextView textView3 = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.toolbar;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(view, id);
                                                // Same combined test as for bottom_shadow:
                                                // top_shadow is looked up only after the toolbar was
                                                // found, and id switches to top_shadow only at that
                                                // point.
                                                if (materialToolbar != null && (topShadowView = ViewLookup.findChildViewById(view, (id = R.id.top_shadow))) != null) {
                                                    id = R.id.trial_text;
                                                    TrialText trialText = (TrialText) ViewLookup.findChildViewById(view, id);
                                                    if (trialText != null) {
                                                        id = R.id.view_all_plans;
                                                        TextView textView4 = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            // the root view must be a ConstraintLayout
                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                            // Reached only after all fifteen lookups succeed;
                                                            // the root cast comes after every child check, so a
                                                            // wrongly typed root raises ClassCastException
                                                            // rather than the missing-view exception.
                                                            return new FragmentSubscriptionNewBinding((ConstraintLayout) view, frameLayout, bottomShadowView, linearLayout, imageView, plansView, purchaseButton, bottomFadingEdgeScrollView, textView, textView2, textView3, materialToolbar, topShadowView, trialText, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the last id tried, for example R.id.trial_text
        // when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored by the constructor, which is the same view that bind received.
        return rootView;
    }
}
