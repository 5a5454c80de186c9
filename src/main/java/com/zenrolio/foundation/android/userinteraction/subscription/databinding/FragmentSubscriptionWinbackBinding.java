/*
 * Binds the winback subscription layout. bind checks eleven child ids in a fixed order and keeps
 * eight of them as typed fields; it throws naming the first missing id. discount_title,
 * scroll_container and then_text must be present but are not kept, so callers get no handle on
 * them through this binding.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewLookup;

public final class FragmentSubscriptionWinbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView daysText;
    public final TextView discountValueText;
    public final FeaturesCarousel featuresCarousel;
    public final DiscountPlansView plans;
    public final RedistButton purchaseButton;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * trialInfo is a ConstraintLayout Group, so setting its visibility applies to every view the
     * group references at once.
     */
    public final Group trialInfo;

    /**
     * TextView arguments are positional: textView becomes daysText, textView2 discountValueText
     * and textView3 titleText; a swap would compile unnoticed.
     */
    public FragmentSubscriptionWinbackBinding(@NonNull ConstraintLayout rootView, TextView textView, TextView textView2, FeaturesCarousel featuresCarousel, DiscountPlansView discountPlansView, RedistButton purchaseButton, TextView textView3, MaterialToolbar materialToolbar, Group group) {
        this.rootView = rootView;
        this.daysText = textView;
        this.discountValueText = textView2;
        this.featuresCarousel = featuresCarousel;
        this.plans = discountPlansView;
        this.purchaseButton = purchaseButton;
        this.titleText = textView3;
        this.toolbar = materialToolbar;
        this.trialInfo = group;
    }

    public static FragmentSubscriptionWinbackBinding bind(View view) {
        int id = R.id.days_text;
        TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
        // discount_title is looked up and cast only to confirm that it exists, and the result is
        // discarded. Because the assignment to id sits inside the && chain, a missing days_text
        // leaves id at days_text.
        if (textView != null && ((TextView) ViewLookup.findChildViewById(view, (id = R.id.discount_title))) != null) {
            id = R.id.discount_value_text;
            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.features_carousel;
                FeaturesCarousel featuresCarousel = (FeaturesCarousel) ViewLookup.findChildViewById(view, id);
                if (featuresCarousel != null) {
                    id = R.id.plans;
                    DiscountPlansView discountPlansView = (DiscountPlansView) ViewLookup.findChildViewById(view, id);
                    if (discountPlansView != null) {
                        id = R.id.purchase_button;
                        RedistButton purchaseButton = (RedistButton) ViewLookup.findChildViewById(view, id);
                        if (purchaseButton != null) {
                            id = R.id.scroll_container;
                            // This cast targets the BottomFadingEdgeScrollView imported from the
                            // userinteraction.component package, not the subscription.component
                            // class that FragmentSubscriptionNewBinding uses. The layout's view
                            // must be of this type or the cast throws ClassCastException.
                            if (((BottomFadingEdgeScrollView) ViewLookup.findChildViewById(view, id)) != null) {
                                id = R.id.then_text;
                                if (((TextView) ViewLookup.findChildViewById(view, id)) != null) {
                                    id = R.id.title_text;
                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(view, id);
                                        if (materialToolbar != null) {
                                            id = R.id.trial_info;
                                            Group group = (Group) ViewLookup.findChildViewById(view, id);
                                            if (group != null) {
                                                // the root view must be a ConstraintLayout
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                // All eleven children were found; the three views
                                                // that were only checked are dropped here, and the
                                                // eight kept ones are passed in constructor order.
                                                return new FragmentSubscriptionWinbackBinding((ConstraintLayout) view, textView, textView2, featuresCarousel, discountPlansView, purchaseButton, textView3, materialToolbar, group);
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
        // Example: if features_carousel is missing, id was set to R.id.features_carousel just
        // before its lookup, so the exception message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
