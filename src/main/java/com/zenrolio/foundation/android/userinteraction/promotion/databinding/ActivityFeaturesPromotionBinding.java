/*
 * Gives typed access to the promotion screen's root ConstraintLayout and to its got-it button,
 * list and toolbar. bind checks the three children in that order and throws a NullPointerException
 * naming the first one missing, so a binding is never built with a null child.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;
import com.zenrolio.foundation.android.userinteraction.promotion.R;



public final class ActivityFeaturesPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final RedistButton promotionFeaturesGotItButton;
    public final RecyclerView recyclerView;
    public final ToolbarRedist toolbar;

    /**
     * Does no checks of its own; bind is the path that verifies the children.
     */
    public ActivityFeaturesPromotionBinding(@NonNull ConstraintLayout rootView, RedistButton redistButton, RecyclerView recyclerView, ToolbarRedist toolbarRedist) {
        this.rootView = rootView;
        this.promotionFeaturesGotItButton = redistButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarRedist;
    }

    public static ActivityFeaturesPromotionBinding bind(View view) {
        // Keeps the id of the first missing view for the error message; for example, if only the
        // list is missing, it ends as recycler_view.
        int i;
        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.promotion_features_got_it_button);
        if (redistButton != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                ToolbarRedist toolbarRedist = (ToolbarRedist) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarRedist != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    // The root itself is cast, so a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    return new ActivityFeaturesPromotionBinding((ConstraintLayout) view, redistButton, recyclerView, toolbarRedist);
                }
                i = R.id.toolbar;
            } else {
                i = R.id.recycler_view;
            }
        } else {
            i = R.id.promotion_features_got_it_button;
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        throw (NullPointerException) new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
