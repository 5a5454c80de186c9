/*
 * Binds a promotion feature item laid out in a ConstraintLayout. bind checks image, spacer,
 * subtitle and title in that order and keeps all of them except the spacer. getRoot returns the
 * root layout, and the other three are public final fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ItemPromotionFeaturesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Copies the given views into the fields without validating them.
     */
    public ItemPromotionFeaturesBinding(@NonNull ConstraintLayout rootView, ImageView image, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The int image is overwritten with each id before it is searched, so the failure path reports
     * exactly the first missing one. For example, a layout lacking the spacer reports R.id.spacer
     * even though subtitle and title may exist.
     */
    public static ItemPromotionFeaturesBinding bind(View root) {
        int image = R.id.image;
        ImageView imageView= (ImageView) ViewBindings.findChildViewById(root, image);
        if (imageView != null) {
            image = R.id.spacer;
            // The spacer must be present and be a Space, but it is not kept; the cast before the
            // null test turns a wrong type into ClassCastException.
            if (((Space) ViewBindings.findChildViewById(root, image)) != null) {
                image = R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, image);
                if (subtitle != null) {
                    image = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, image);
                    if (title != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        return new ItemPromotionFeaturesBinding((ConstraintLayout) view, imageView
                                , subtitle
                                , title);
                    }
                }
            }
        }
        // Turns the remembered id into its resource name for the exception text.
        String missingId = root.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
