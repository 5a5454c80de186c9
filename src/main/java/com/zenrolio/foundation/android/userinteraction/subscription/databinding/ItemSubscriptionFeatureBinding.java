/*
 * Binds a feature list row under a LinearLayout root that must contain an icon ImageView and a
 * text view; only the text view is kept as a field.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class ItemSubscriptionFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView text;

    public ItemSubscriptionFeatureBinding(@NonNull LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.text = textView;
    }

    public static ItemSubscriptionFeatureBinding bind(View view) {
        int id = R.id.icon;
        // The icon must exist but is discarded, so its image cannot be changed through this
        // binding.
        if (((ImageView) ViewLookup.findChildViewById(view, id)) != null) {
            id = R.id.text;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView != null) {
                // the root view must be a LinearLayout
                LinearLayout rootView = (LinearLayout) view;
                // Reached only after both icon and text were found.
                return new ItemSubscriptionFeatureBinding((LinearLayout) view, textView);
            }
        }
        // If icon is missing, the message names icon and text is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
