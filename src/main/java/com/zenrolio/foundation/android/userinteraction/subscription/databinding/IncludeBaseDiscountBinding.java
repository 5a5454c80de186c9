/*
 * Binds the base discount block, which has a ConstraintLayout root. bind first confirms, in order,
 * a bottom space, two NoEmojiSupportTextView texts and an image. The first one missing is named in
 * a NullPointerException, and only the root is kept.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.ViewFinder;

public final class IncludeBaseDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public static IncludeBaseDiscountBinding bind(View view) {
        // Each lookup first sets missingId to its own ID, so if discount_text alone is absent the
        // message names R.id.discount_text.
        int missingId = R.id.bottom_space;
        if ((Space) ViewFinder.findChildViewById(view, R.id.bottom_space) != null) {
            missingId = R.id.discount_expire_text;
            if ((NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.discount_expire_text) != null) {
                missingId = R.id.discount_text;
                if ((NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.discount_text) != null) {
                    missingId = R.id.image;
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.image) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Throws ClassCastException here if the root is not a ConstraintLayout.
                        return new IncludeBaseDiscountBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reached only through bind.
     */
    private IncludeBaseDiscountBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
