/*
 * Binds the subscription slider screen. bind checks ten ids under the given root in a fixed order,
 * from the action bar down to the view pager, and builds the binding from the six views callers
 * use. The action bar, close button container, divider and top container must exist but are not
 * kept. The layout root is held privately and exposed through getRoot, while the child views are
 * public final fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView2;
import com.rd.PageIndicatorView2;

public final class FragmentSubscriptionSliderBinding implements ViewBinding {
    /**
     * Set once by the constructor and returned unchanged by getRoot; no other member reads it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView closeButton;
    public final PageIndicatorView2 pageIndicator;
    public final PlansView2 plans;

    public final RoundedButtonRedist purchaseButton;

    public final TextView skipButton;
    public final ViewPager2 viewPager;

    /**
     * The constructor copies its arguments straight into the fields without checking them, so a
     * binding built here directly can hold nulls that bind would have rejected.
     */
    public FragmentSubscriptionSliderBinding(@NonNull ConstraintLayout rootView, ImageView imageView, PageIndicatorView2 pageIndicator, PlansView2 plans, RoundedButtonRedist purchaseButton, TextView skipButton, ViewPager2 viewPager) {
        this.rootView = rootView;
        closeButton = imageView;
        this.pageIndicator = pageIndicator;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }

    /**
     * Each step overwrites action_bar with the id about to be searched, so the variable always
     * names the last id tried. A null result drops through every remaining branch to the failure
     * path, which reports that id. For example, a layout without plans leaves action_bar at
     * R.id.plans, and purchase_button, skip_button, top_container and view_pager are never
     * searched.
     */
    public static FragmentSubscriptionSliderBinding bind(View root) {
        int action_bar = R.id.action_bar;
        View relativeLayout = ViewBindings.findChildViewById(root, action_bar);
        // The cast runs before the null test, so a view with this id that is not a RelativeLayout
        // throws ClassCastException instead of the missing-view message.
        if (((RelativeLayout) relativeLayout) != null) {
            action_bar = R.id.close_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, action_bar);
            if (imageView != null) {
                action_bar = R.id.close_button_container;
                View frameLayout = ViewBindings.findChildViewById(root, action_bar);
                if (((FrameLayout) frameLayout) != null) {
                    action_bar = R.id.divider;
                    // The divider is checked only for presence; its result is never cast, so it
                    // may be any kind of View.
                    if (ViewBindings.findChildViewById(root, action_bar) != null) {
                        action_bar = R.id.page_indicator;
                        PageIndicatorView2 pageIndicator = (PageIndicatorView2) ViewBindings.findChildViewById(root, action_bar);
                        if (pageIndicator != null) {
                            action_bar = R.id.plans;
                            PlansView2 plans = (PlansView2) ViewBindings.findChildViewById(root, action_bar);
                            if (plans != null) {
                                action_bar = R.id.purchase_button;
                                RoundedButtonRedist purchaseButton = (RoundedButtonRedist) ViewBindings.findChildViewById(root, action_bar);
                                if (purchaseButton != null) {
                                    action_bar = R.id.skip_button;
                                    TextView skipButton = (TextView) ViewBindings.findChildViewById(root, action_bar);
                                    if (skipButton != null) {
                                        action_bar = R.id.top_container;
                                        View constraintLayout = ViewBindings.findChildViewById(root, action_bar);
                                        // The top container must be a ConstraintLayout and must be
                                        // present, but, like the action bar, it is discarded once
                                        // checked.
                                        if (((ConstraintLayout) constraintLayout) != null) {
                                            action_bar = R.id.view_pager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, action_bar);
                                            if (viewPager != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                // Only the six stored children are passed on; the
                                                // four presence-only views are not referenced after
                                                // their checks.
                                                return new FragmentSubscriptionSliderBinding((ConstraintLayout) view, imageView
                                                        , pageIndicator
                                                        , plans
                                                        , purchaseButton
                                                        , skipButton
                                                        , viewPager);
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
        // The message carries the resource name of the first id whose lookup returned null.
        String missingId = root.getResources().getResourceName(action_bar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
