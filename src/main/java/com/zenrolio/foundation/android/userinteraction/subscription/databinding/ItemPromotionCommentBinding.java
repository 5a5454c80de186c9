/*
 * Binds one promotion comment item. bind requires the comment text and five star images under the
 * root, in that order. It keeps only the comment TextView, which callers reach through the public
 * comment field, and getRoot exposes the item's ConstraintLayout.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ItemPromotionCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView comment;

    /**
     * Stores the root and the comment text view as given, with no checks.
     */
    public ItemPromotionCommentBinding(@NonNull ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        comment = textView;
    }

    public static ItemPromotionCommentBinding bind(View root) {
        // The int comment is reused for whichever id is being searched, so a failure reports the
        // first absent one. With star3 missing, the message names R.id.star3, and star4 and star5
        // are never searched.
        int comment = R.id.comment;
        TextView text = (TextView) ViewBindings.findChildViewById(root, comment);
        if (text != null) {
            comment = R.id.star1;
            // Each of the five stars must exist and be an ImageView for binding to succeed, but
            // the binding exposes no field for any of them.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, comment);
            if (imageView != null) {
                comment = R.id.star2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, comment);
                if (imageView2 != null) {
                    comment = R.id.star3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, comment);
                    if (imageView3 != null) {
                        comment = R.id.star4;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, comment);
                        if (imageView4 != null) {
                            comment = R.id.star5;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, comment);
                            if (imageView5 != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                return new ItemPromotionCommentBinding((ConstraintLayout) view, text);
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this point; the id left in comment becomes a readable
        // resource name in the exception.
        String missingId = root.getResources().getResourceName(comment);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
