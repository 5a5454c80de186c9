/*
 * Gives typed access to one feature row: its root ConstraintLayout plus the description, icon,
 * title and type views. bind looks up five children in the order description, icon, linearLayout,
 * title, type, and throws a NullPointerException naming the first one missing.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.promotion.R;



public final class ItemPromotionFeaturesFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public final TextView type;

    /**
     * The parameters map in order to description, icon, title and type, and bind passes them that
     * way.
     */
    public ItemPromotionFeaturesFeatureBinding(@NonNull ConstraintLayout rootView, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.description = textView;
        this.icon = imageView;
        this.title = textView2;
        this.type = textView3;
    }

    public static ItemPromotionFeaturesFeatureBinding bind(View view) {
        // Ends as the first missing id in lookup order; with icon and title both missing, the
        // message names icon.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                // linearLayout must be present for bind to succeed, but it is not kept in a field.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.type);
                        if (textView3 != null) {
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            // Casting the root throws ClassCastException if the row's root is not
                            // a ConstraintLayout.
                            return new ItemPromotionFeaturesFeatureBinding((ConstraintLayout) view, textView, imageView, textView2, textView3);
                        }
                        i = R.id.type;
                    } else {
                        i = R.id.title;
                    }
                } else {
                    i = R.id.linearLayout;
                }
            } else {
                i = R.id.icon;
            }
        } else {
            i = R.id.description;
        }
        // The message carries the full resource name returned by getResourceName.
        throw (NullPointerException) new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
