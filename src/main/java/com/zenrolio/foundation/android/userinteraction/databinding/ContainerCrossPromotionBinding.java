package com.zenrolio.foundation.android.userinteraction.databinding;

import a0.a0_2;

import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromoDrawerPlusAppListView;

import p1.a_2;

public final class ContainerCrossPromotionBinding implements a_2 {
    /**
     * The binding keeps no view references. It only checks that the layout is complete.
     */
    public static ContainerCrossPromotionBinding bind(View view) {
        // Fails fast, naming the missing resource, when the layout lacks the cross-promotion list.
        if (((CrossPromoDrawerPlusAppListView) a0_2.w(view, R.id.cross_promotion_app_list)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cross_promotion_app_list)));
        }
        ScrollView rootView = (ScrollView) view;
        return new ContainerCrossPromotionBinding();
    }
}
