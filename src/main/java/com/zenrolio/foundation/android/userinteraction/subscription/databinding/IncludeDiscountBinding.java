/*
 * Binds a discount banner layout under a ConstraintLayout root. bind requires four children but
 * keeps only the two text views as fields; it just checks that the bottom_space Space and the
 * image exist.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import views.ViewLookup;

public final class IncludeDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final NoEmojiSupportTextView discountExpireText;
    public final NoEmojiSupportTextView discountText;

    /**
     * The first text argument becomes the expiry text and the second the discount text; both have
     * the same type, so swapping them would still compile.
     */
    public IncludeDiscountBinding(@NonNull ConstraintLayout rootView, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2) {
        this.rootView = rootView;
        this.discountExpireText = noEmojiSupportTextView;
        this.discountText = noEmojiSupportTextView2;
    }

    /**
     * Lookups run in the order bottom_space, discount_expire_text, discount_text, image, each
     * nested in the previous success. id is updated first, so the final throw names the first
     * missing child.
     */
    public static IncludeDiscountBinding bind(View view) {
        int id = R.id.bottom_space;
        if (((Space) ViewLookup.findChildViewById(view, id)) != null) {
            id = R.id.discount_expire_text;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
            if (noEmojiSupportTextView != null) {
                id = R.id.discount_text;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
                if (noEmojiSupportTextView2 != null) {
                    id = R.id.image;
                    // The image must exist but is not kept, so callers cannot reach it through
                    // this binding.
                    if (((ImageView) ViewLookup.findChildViewById(view, id)) != null) {
                        // the root view must be a ConstraintLayout
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        return new IncludeDiscountBinding((ConstraintLayout) view, noEmojiSupportTextView, noEmojiSupportTextView2);
                    }
                }
            }
        }
        // Example: with bottom_space present but discount_text absent, id holds R.id.discount_text
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
