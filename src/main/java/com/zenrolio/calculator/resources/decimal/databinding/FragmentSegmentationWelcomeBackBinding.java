/*
 * View binding for the welcome-back screen that requires a hand image and a message text, keeping
 * the image as handIcon and only checking that the message exists.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FragmentSegmentationWelcomeBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView handIcon;

    public FragmentSegmentationWelcomeBackBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.handIcon = imageView;
    }

    public static FragmentSegmentationWelcomeBackBinding bind(View view) {
        // missingId starts at hand and changes to message only after hand is found, so the
        // exception names whichever lookup failed first.
        int missingId = R.id.hand;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.hand);
        if (imageView != null) {
            if (((TextView) ViewFinder.findChildViewById(view, R.id.message)) != null) {
                // The root is cast straight to ConstraintLayout; a root of another type throws
                // ClassCastException.
                return new FragmentSegmentationWelcomeBackBinding((ConstraintLayout) view, imageView);
            }
            missingId = R.id.message;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
