/*
 * Checks that a FrameLayout root holds three required children and, if it does, returns a binding
 * that keeps only the root. None of the three children is stored, so callers must look them up
 * again if they need them.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Checks fragment_container, progress_bar and progress_view in that order. id always holds the
     * ID being checked, so the thrown message names the first view whose lookup returned null; for
     * example, a missing progress_bar stops the walk before progress_view is tried. The first two
     * results are cast before the null test, so a child of another class throws ClassCastException
     * instead.
     */
    public static ActivitySubscriptionBinding bind(View rootView) {
        int id = R.id.fragment_container;
        if (((FragmentContainerView)ViewLookup.findChildViewById(rootView, id)) != null) {
            id = R.id.progress_bar;
            if (((ProgressBar)ViewLookup.findChildViewById(rootView, id)) != null) {
                id = R.id.progress_view;
                if (ViewLookup.findChildViewById(rootView, id) != null) {
                    FrameLayout root = (FrameLayout)rootView;
                    return new ActivitySubscriptionBinding((FrameLayout) rootView);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivitySubscriptionBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
