/*
 * View binding for a tab layout. Bind looks up two required TextViews under the given view and
 * wraps them, with the view itself cast to ConstraintLayout, in a holder with final fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewPageTabBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView labelNew;
    public final TextView title;

    public ViewPageTabBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.labelNew = textView;
        this.title = textView2;
    }

    public static ViewPageTabBinding bind(View view) {
        int id = R.id.label_new;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The root is cast rather than looked up, so a view that is not a ConstraintLayout
                // throws ClassCastException.
                return new ViewPageTabBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // Either lookup failing lands here, and id still holds the ID of the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
