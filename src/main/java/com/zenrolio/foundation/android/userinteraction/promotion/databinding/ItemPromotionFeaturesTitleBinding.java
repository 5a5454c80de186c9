package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import android.view.View;
import android.widget.TextView;

import n0.a_2;

public final class ItemPromotionFeaturesTitleBinding implements a_2 {

    /**
     * The root itself must be a TextView. A null root throws NullPointerException, and the binding
     * holds no views.
     */
    public static ItemPromotionFeaturesTitleBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemPromotionFeaturesTitleBinding();
        }
        throw new NullPointerException("rootView");
    }
}
