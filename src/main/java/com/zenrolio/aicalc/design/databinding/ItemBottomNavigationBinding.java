/*
 * Binds a bottom-navigation item whose root is a LinearLayout and requires an icon ImageView and a
 * label TextView. bind checks them in that order, names the first missing ID in a
 * NullPointerException, and otherwise stores both views plus the root, which getRoot returns.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ItemBottomNavigationBinding implements ViewBinding {
    /**
     * Private unlike the view fields, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public ItemBottomNavigationBinding(@NonNull LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.icon = imageView;
        this.label = textView;
    }

    /**
     * A child with the right ID but the wrong class throws ClassCastException rather than counting
     * as missing.
     */
    public static ItemBottomNavigationBinding bind(View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            i = R.id.label;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.label);
            if (textView != null) {
                // The root must be a LinearLayout; it is not kept.
                LinearLayout linearLayout = (LinearLayout) view;
                // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
                return new ItemBottomNavigationBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
