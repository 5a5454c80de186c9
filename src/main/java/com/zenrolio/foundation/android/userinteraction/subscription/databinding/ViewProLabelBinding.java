/*
 * Checks that the pro label layout contains a star image and a text view, then wraps the root.
 * bind requires both children, in that order, and keeps neither. Callers get only getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewProLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The int star holds the id just searched, so a missing star reports R.id.star and text is
     * never searched. Both casts run before their null tests, so a wrong type throws
     * ClassCastException.
     */
    public static ViewProLabelBinding bind(View root) {
        int star = R.id.star;
        if (((AppCompatImageView) ViewBindings.findChildViewById(root, star)) != null) {
            star = R.id.text;
            if (((AppCompatTextView) ViewBindings.findChildViewById(root, star)) != null) {
                return new ViewProLabelBinding((View) view);
            }
        }
        String missingId = root.getResources().getResourceName(star);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so the only way to build a binding is through bind, after both children have been
     * found.
     */
    private ViewProLabelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
