/*
 * Wraps a title row whose root is itself the TextView; bind throws a NullPointerException for a
 * null view and a ClassCastException for any other view type.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;


public final class ItemPromotionFeaturesTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    public static ItemPromotionFeaturesTitleBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemPromotionFeaturesTitleBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Private, so bind is the only way to create one.
     */
    private ItemPromotionFeaturesTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
