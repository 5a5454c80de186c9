/*
 * Binds a discount-offer fragment layout with a ConstraintLayout root and keeps thirteen views as
 * public fields. They are a bottom container, top and bottom shadows, discount and expiry texts,
 * features list, discount plans view, purchase and skip buttons, scroll container, title, subtitle
 * and toolbar. bind checks fourteen IDs in a fixed order; the image view must exist but is not
 * kept. The first missing ID ends the walk and is named in a NullPointerException; otherwise every
 * found view goes into the constructor.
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
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewLookup;

public final class FragmentSubscriptionDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout bottomContainer;
    /**
     * bottomShadow and topShadow are plain View fields, so bind accepts any view class under their
     * IDs.
     */
    public final View bottomShadow;
    public final TextView discountExpireText;
    public final TextView discountText;
    public final LinearLayout featuresList;
    public final DiscountPlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * top_shadow is looked up last, so its absence is reported only when every other required view
     * exists.
     */
    public final View topShadow;

    /**
     * Public and unchecked: callers that build a binding directly must supply all fourteen
     * arguments themselves, and null is not rejected at runtime.
     */
    public FragmentSubscriptionDiscountBinding(@NonNull ConstraintLayout rootView, FrameLayout bottomContainer, View bottomShadow, TextView discountExpireText, TextView discountText, LinearLayout featuresList, DiscountPlansView plans, RedistButton purchaseButton, BottomFadingEdgeScrollView scrollContainer, TextView skipButton, TextView subtitleText, TextView titleText, MaterialToolbar toolbar, View topShadow) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomShadow = bottomShadow;
        this.discountExpireText = discountExpireText;
        this.discountText = discountText;
        this.featuresList = featuresList;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = scrollContainer;
        this.skipButton = skipButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
    }

    /**
     * Each step sets id, looks up the view, casts it, and goes deeper only if the result is
     * non-null. So each ID is looked up at most once, and nothing after the first gap is touched.
     * Example: with bottom_container through features_list present but no image, id stays
     * R.id.image and plans is never looked up.
     */
    public static FragmentSubscriptionDiscountBinding bind(View rootView) {
        int id = R.id.bottom_container;
        FrameLayout bottomContainer = (FrameLayout)ViewLookup.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.bottom_shadow;
            View bottomShadow = ViewLookup.findChildViewById(rootView, id);
            if (bottomShadow != null) {
                id = R.id.discount_expire_text;
                TextView discountExpireText = (TextView)ViewLookup.findChildViewById(rootView, id);
                if (discountExpireText != null) {
                    id = R.id.discount_text;
                    TextView discountText = (TextView)ViewLookup.findChildViewById(rootView, id);
                    if (discountText != null) {
                        id = R.id.features_list;
                        LinearLayout featuresList = (LinearLayout)ViewLookup.findChildViewById(rootView, id);
                        if (featuresList != null) {
                            id = R.id.image;
                            // The image is required and cast to ImageView, then discarded.
                            if (((ImageView)ViewLookup.findChildViewById(rootView, id)) != null) {
                                id = R.id.plans;
                                DiscountPlansView plans = (DiscountPlansView)ViewLookup.findChildViewById(rootView, id);
                                if (plans != null) {
                                    id = R.id.purchase_button;
                                    RedistButton purchaseButton = (RedistButton)ViewLookup.findChildViewById(rootView, id);
                                    if (purchaseButton != null) {
                                        id = R.id.scroll_container;
                                        BottomFadingEdgeScrollView scrollContainer = (BottomFadingEdgeScrollView)ViewLookup.findChildViewById(rootView, id);
                                        if (scrollContainer != null) {
                                            id = R.id.skip_button;
                                            TextView skipButton = (TextView)ViewLookup.findChildViewById(rootView, id);
                                            if (skipButton != null) {
                                                id = R.id.subtitle_text;
                                                TextView subtitleText = (TextView)ViewLookup.findChildViewById(rootView, id);
                                                if (subtitleText != null) {
                                                    id = R.id.title_text;
                                                    TextView titleText = (TextView)ViewLookup.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar)ViewLookup.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = R.id.top_shadow;
                                                            View topShadow = ViewLookup.findChildViewById(rootView, id);
                                                            if (topShadow != null) {
                                                                ConstraintLayout root = (ConstraintLayout)rootView;
                                                                // Arguments must follow the constructor order.
                                                                // discountExpireText, discountText, skipButton,
                                                                // subtitleText and titleText are all TextView, and
                                                                // bottomShadow and topShadow are both View, so swaps
                                                                // among them compile and bind the wrong view without
                                                                // any error.
                                                                return new FragmentSubscriptionDiscountBinding((ConstraintLayout) rootView, bottomContainer, bottomShadow, discountExpireText, discountText, featuresList, plans, purchaseButton, scrollContainer, skipButton, subtitleText, titleText, toolbar, topShadow);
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
        }

        // id still holds the failing ID, so this names that view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
