/*
 * Fills the inherited headerView and crossPromotionApps of CrossPromotionAppListView and adds its
 * rows: first an ad label image, then one CrossPromotionAppView per app in list order, all sharing
 * the inherited clickListener.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import appview.CrossPromotionAppView;

import com.zenrolio.foundation.android.userinteraction.R;

import crosspromotion.CrossPromotionApp;

import java.util.Arrays;

/** The drawer's cross-promotion list: a header, then the apps the drawer names. */
public class CrossPromoDrawerPlusAppListView extends CrossPromotionAppListView {
    public CrossPromoDrawerPlusAppListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new ImageView(context);
        headerView.setImageResource(R.drawable.drawer_ad_label);
        addView(headerView);
        // Each app's package name comes from a string resource and is paired with its drawer title
        // and icon.
        crossPromotionApps = Arrays.asList(
            new CrossPromotionApp(context.getString(R.string.cross_promotion_sudoku_package), null,
                R.string.drawer_sudoku, R.drawable.cross_promotion_sudoku),
            new CrossPromotionApp(context.getString(R.string.cross_promotion_block_puzzle_package), null,
                R.string.drawer_block_puzzle, R.drawable.cross_promotion_block_puzzle));
        for (CrossPromotionApp app : crossPromotionApps) {
            CrossPromotionAppView appView = new CrossPromotionAppView(context, app);
            appView.setOnClickListener(clickListener);
            addView(appView);
        }
        // The callback overrides none of AppClickCallback's methods.
        setAppClickListener(new AppClickCallback() {
        });
    }
}
