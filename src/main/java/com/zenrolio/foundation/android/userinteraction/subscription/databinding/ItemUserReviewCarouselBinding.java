/*
 * Binds a user review carousel item. bind requires review_author and then review_text inside a
 * LinearLayout root, names the first one missing in a NullPointerException, and keeps only the
 * root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ItemUserReviewCarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public static ItemUserReviewCarouselBinding bind(View view) {
        // If both views are missing, the message names review_author, because the lookups stop at
        // the first failure.
        int missingId = R.id.review_author;
        if ((TextView) ViewFinder.findChildViewById(view, R.id.review_author) != null) {
            missingId = R.id.review_text;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.review_text) != null) {
                LinearLayout root = (LinearLayout) view;
                // Throws ClassCastException if the root is not a LinearLayout.
                return new ItemUserReviewCarouselBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so instances come only from bind.
     */
    private ItemUserReviewCarouselBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
