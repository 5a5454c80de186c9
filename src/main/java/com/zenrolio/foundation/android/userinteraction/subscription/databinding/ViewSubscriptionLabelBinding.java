/*
 * Binds a label layout that must contain a star AppCompatImageView and a text AppCompatTextView;
 * only the root is stored, so callers reach the children through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;



public final class ViewSubscriptionLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Both children are checked for presence in order, star then text, and the first one missing
     * is named in the NullPointerException; neither is kept after the check.
     */
    public static ViewSubscriptionLabelBinding bind(View rootView) {
        int id = R.id.star;
        AppCompatImageView star = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (star != null) {
            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new ViewSubscriptionLabelBinding((View) view);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to create this binding.
     */
    private ViewSubscriptionLabelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
