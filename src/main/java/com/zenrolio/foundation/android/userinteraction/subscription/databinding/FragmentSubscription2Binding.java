/*
 * Binds a fragment layout whose RelativeLayout root holds three FrameLayout slots for the app bar,
 * the content and the prices, checked in that order. The slots are public fields, while the root
 * stays private and is read through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class FragmentSubscription2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final FrameLayout appBarContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout pricesContainer;

    /**
     * Public constructor with no null checks; only bind checks that the three containers exist.
     */
    public FragmentSubscription2Binding(@NonNull RelativeLayout rootView, FrameLayout appBarContainer, FrameLayout contentContainer, FrameLayout pricesContainer) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.contentContainer = contentContainer;
        this.pricesContainer = pricesContainer;
    }

    /**
     * Stops at the first null lookup and leaves id on that view so the message names it, for
     * example prices_container when the other two are found. The root is cast to RelativeLayout
     * only once all three containers exist.
     */
    public static FragmentSubscription2Binding bind(View rootView) {
        int id = R.id.app_bar_container;
        FrameLayout appBarContainer = (FrameLayout)ViewLookup.findChildViewById(rootView, id);
        if (appBarContainer != null) {
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout)ViewLookup.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = R.id.prices_container;
                FrameLayout pricesContainer = (FrameLayout)ViewLookup.findChildViewById(rootView, id);
                if (pricesContainer != null) {
                    RelativeLayout root = (RelativeLayout)rootView;
                    return new FragmentSubscription2Binding((RelativeLayout) rootView, appBarContainer, contentContainer, pricesContainer);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
