/*
 * Sets the toolbar's elevation on every scroll of the list. The toolbar is raised while content
 * sits above the visible top and flat once the list is back at the top.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import androidx.recyclerview.widget.RecyclerView;

/** Lifts the "What's new" toolbar while the list is scrolled away from its top. */
public final class ToolbarElevationScrollListener extends RecyclerView.OnScrollListener {
    private final FeaturesPromotionActivity activity;

    public ToolbarElevationScrollListener(FeaturesPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This is 4dp in pixels: at a density of 2.75 it gives 11px.
        float elevation = 4 * recyclerView.getResources().getDisplayMetrics().density;
        // canScrollVertically(-1) is true while the list can still scroll up, that is, while it is
        // not at its top.
        activity.getBinding().toolbar.setElevation(recyclerView.canScrollVertically(-1) ? elevation : 0f);
    }
}
