/*
 * Binds a feature carousel item whose LinearLayout root must hold a background image, a foreground
 * image, a subtitle, a text container and a title, checked in that order. The first child missing
 * is named in a NullPointerException. None of the children is kept, only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ItemStandardFeaturesCarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public static ItemStandardFeaturesCarouselBinding bind(View view) {
        // missingId moves ahead of each lookup, so a layout lacking both subtitle and title
        // reports R.id.subtitle, the first one found missing.
        int missingId = R.id.background;
        if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.background) != null) {
            missingId = R.id.foreground;
            if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.foreground) != null) {
                missingId = R.id.subtitle;
                if ((TextView) ViewFinder.findChildViewById(view, R.id.subtitle) != null) {
                    missingId = R.id.text_container;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.text_container) != null) {
                        missingId = R.id.title;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.title) != null) {
                            LinearLayout root = (LinearLayout) view;
                            // A root that is not a LinearLayout throws ClassCastException here,
                            // after all five lookups pass.
                            return new ItemStandardFeaturesCarouselBinding((LinearLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so bind is the only entry point.
     */
    private ItemStandardFeaturesCarouselBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
