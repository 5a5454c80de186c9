/*
 * View binding for a checkable tile that requires an ImageView with id check and a TextView with
 * id text, keeping both alongside the root ConstraintLayout.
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

public final class ViewCheckableTileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView checkIcon;

    public final TextView label;

    public ViewCheckableTileBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.checkIcon = imageView;
        this.label = textView;
    }

    public static ViewCheckableTileBinding bind(View view) {
        // missingId starts at check and changes to text only once check is found, so the exception
        // names the first missing view.
        int missingId = R.id.check;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.check);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text);
            if (textView != null) {
                // The root is cast to ConstraintLayout here; a root of another type throws
                // ClassCastException.
                return new ViewCheckableTileBinding((ConstraintLayout) view, imageView, textView);
            }
            missingId = R.id.text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
