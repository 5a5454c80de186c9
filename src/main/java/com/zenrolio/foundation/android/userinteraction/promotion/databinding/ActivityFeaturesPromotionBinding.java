package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;
import com.zenrolio.foundation.android.userinteraction.promotion.R;

import k5.E_2;

import n0.a_2;

public final class ActivityFeaturesPromotionBinding implements a_2 {

    public final RedistButton promotionFeaturesGotItButton;
    public final RecyclerView recyclerView;
    public final ToolbarRedist toolbar;

    public ActivityFeaturesPromotionBinding(RedistButton redistButton, RecyclerView recyclerView, ToolbarRedist toolbarRedist) {
        this.promotionFeaturesGotItButton = redistButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarRedist;
    }

    /**
     * Looks up the button, the list and the toolbar in that order. The first one not found is
     * named, by resource name, in a NullPointerException. When all three are found, a binding is
     * always returned.
     */
    public static ActivityFeaturesPromotionBinding bind(View view) {
        int i;
        RedistButton redistButton = (RedistButton) E_2.l(view, R.id.promotion_features_got_it_button);
        if (redistButton != null) {
            RecyclerView recyclerView = (RecyclerView) E_2.l(view, R.id.recycler_view);
            if (recyclerView != null) {
                ToolbarRedist toolbarRedist = (ToolbarRedist) E_2.l(view, R.id.toolbar);
                if (toolbarRedist != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException,
                    // even though only the three children are kept.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new ActivityFeaturesPromotionBinding(redistButton, recyclerView, toolbarRedist);
                }
                i = R.id.toolbar;
            } else {
                i = R.id.recycler_view;
            }
        } else {
            i = R.id.promotion_features_got_it_button;
        }
        throw (NullPointerException) new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
