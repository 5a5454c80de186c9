/*
 * Routes the promotion screen's two clicks to the activity by a number fixed at construction, so
 * one class serves both views.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import android.view.View;

/** The "What's new" screen's clicks: 0 the toolbar's back (as the back key), 1 "Got it" (closes). */
public final class FeaturesPromotionClickListener implements View.OnClickListener {
    private final FeaturesPromotionActivity activity;
    private final int id;

    public FeaturesPromotionClickListener(FeaturesPromotionActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 0 or 1 ignores the click.
        switch (id) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
