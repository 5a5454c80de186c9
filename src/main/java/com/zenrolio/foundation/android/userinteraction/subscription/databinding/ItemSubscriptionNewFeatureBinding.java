/*
 * Checks that a RelativeLayout row holds image, subtitle and title children but exposes none of
 * them; the binding carries only its root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class ItemSubscriptionNewFeatureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the root is stored, since bind discards every child it checks.
     */
    public ItemSubscriptionNewFeatureBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemSubscriptionNewFeatureBinding bind(View view) {
        int id = R.id.image;
        // Lookups are nested, so each later child is looked up only when the earlier one exists.
        if (((ImageView) ViewLookup.findChildViewById(view, id)) != null) {
            id = R.id.subtitle;
            if (((TextView) ViewLookup.findChildViewById(view, id)) != null) {
                id = R.id.title;
                if (((TextView) ViewLookup.findChildViewById(view, id)) != null) {
                    // the root view must be a RelativeLayout
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new ItemSubscriptionNewFeatureBinding((RelativeLayout) view);
                }
            }
        }
        // id holds whichever of image, subtitle or title was looked up last, and that is the one
        // that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
