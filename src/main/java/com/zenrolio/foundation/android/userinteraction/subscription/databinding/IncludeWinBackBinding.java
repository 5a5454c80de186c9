/*
 * Binds the winback include layout under a ConstraintLayout root. bind checks eight children in a
 * fixed order and keeps five of them, plus the root, as public fields. The carousel_space and
 * title_space Spaces and discount_title must be present but are not kept. The first missing child
 * stops binding with an exception naming its id.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import views.ViewLookup;

public final class IncludeWinBackBinding implements ViewBinding {
    public final NoEmojiSupportTextView daysText;
    public final NoEmojiSupportTextView discountValueText;
    public final FeaturesCarousel featuresCarousel;
    /**
     * rootView is public here, so callers can read it directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final NoEmojiSupportTextView thenText;
    public final Group trialInfo;

    /**
     * The three NoEmojiSupportTextView arguments map in order to daysText, discountValueText and
     * thenText; the carousel argument sits between the second and the third.
     */
    public IncludeWinBackBinding(ConstraintLayout constraintLayout, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2, FeaturesCarousel featuresCarousel, NoEmojiSupportTextView noEmojiSupportTextView3, Group group) {
        this.rootView = constraintLayout;
        this.daysText = noEmojiSupportTextView;
        this.discountValueText = noEmojiSupportTextView2;
        this.featuresCarousel = featuresCarousel;
        this.thenText = noEmojiSupportTextView3;
        this.trialInfo = group;
    }

    /**
     * Lookups are chained, with id updated before each one, so the exception reports the first
     * child that is absent.
     */
    public static IncludeWinBackBinding bind(View view) {
        int id = R.id.carousel_space;
        if (((Space) ViewLookup.findChildViewById(view, id)) != null) {
            id = R.id.days_text;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
            // discount_title is looked up only once days_text exists, and its assignment to id
            // happens inside the condition, so a missing days_text leaves id at days_text.
            if (noEmojiSupportTextView != null && ((NoEmojiSupportTextView) ViewLookup.findChildViewById(view, (id = R.id.discount_title))) != null) {
                id = R.id.discount_value_text;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
                if (noEmojiSupportTextView2 != null) {
                    id = R.id.features_carousel;
                    FeaturesCarousel featuresCarousel = (FeaturesCarousel) ViewLookup.findChildViewById(view, id);
                    if (featuresCarousel != null) {
                        id = R.id.then_text;
                        NoEmojiSupportTextView noEmojiSupportTextView3 = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
                        // title_space is checked the same way, only after then_text is found, and
                        // its result is discarded.
                        if (noEmojiSupportTextView3 != null && ((Space) ViewLookup.findChildViewById(view, (id = R.id.title_space))) != null) {
                            id = R.id.trial_info;
                            Group group = (Group) ViewLookup.findChildViewById(view, id);
                            if (group != null) {
                                // The root is cast only once all eight children exist; a root that
                                // is not a ConstraintLayout throws ClassCastException here.
                                return new IncludeWinBackBinding((ConstraintLayout) view, noEmojiSupportTextView, noEmojiSupportTextView2, featuresCarousel, noEmojiSupportTextView3, group);
                            }
                        }
                    }
                }
            }
        }
        // Example: if features_carousel is present but then_text is not, id was set to
        // R.id.then_text before its lookup, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
