/*
 * Binds the widget chooser screen's root LinearLayout to its toolbar, pager, page indicator and
 * add button. bind checks each required child in a fixed order and stops at the first one not
 * found, throwing with that view's resource name. The binding is built only when all five lookups
 * succeed. The ads container must be present, but the binding keeps no reference to it.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ViewFinder;

public final class ActivityWidgetChooserBinding implements ViewBinding {
    public final RedistButton addWidgetButton;
    public final LinearLayout pageIndicator;
    public final ViewPager2 pager;
    public final LinearLayout root;
    public final MaterialToolbar toolbar;

    /**
     * Takes views already found by bind; it checks none of them itself.
     */
    public ActivityWidgetChooserBinding(RedistButton addWidgetButton, LinearLayout pageIndicator,
                                        ViewPager2 pager, LinearLayout root, MaterialToolbar toolbar) {
        this.addWidgetButton = addWidgetButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityWidgetChooserBinding bind(View view) {
        // missingId is moved forward before each lookup, so it names the view that failed; if the
        // pager lookup returns null, the message names R.id.pager.
        int missingId = R.id.add_widget_button;
        RedistButton addWidgetButton = (RedistButton) ViewFinder.findChildViewById(view, R.id.add_widget_button);
        if (addWidgetButton != null) {
            missingId = R.id.ads_container_bottom;
            FrameLayout adsContainerBottom = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ads_container_bottom);
            if (adsContainerBottom != null) {
                missingId = R.id.page_indicator;
                LinearLayout pageIndicator = (LinearLayout) ViewFinder.findChildViewById(view, R.id.page_indicator);
                if (pageIndicator != null) {
                    missingId = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        // The root is cast rather than looked up, so once the pager is found a
                        // root that is not a LinearLayout throws ClassCastException instead of the
                        // missing-view error.
                        LinearLayout root = (LinearLayout) view;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            return new ActivityWidgetChooserBinding(addWidgetButton, pageIndicator, pager, root, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
