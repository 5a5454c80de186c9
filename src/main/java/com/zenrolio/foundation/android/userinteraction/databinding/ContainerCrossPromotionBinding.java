/*
 * Binds or inflates the cross-promotion container layout, whose root must be a ScrollView holding
 * a cross-promotion app list child; only the root is kept.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromoDrawerPlusAppListView;


public final class ContainerCrossPromotionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    public static ContainerCrossPromotionBinding bind(View view) {
        // The app list child is only checked for presence and is not stored; if it is absent, the
        // NullPointerException names its resource ID.
        if (((CrossPromoDrawerPlusAppListView) ViewBindings.findChildViewById(view, R.id.cross_promotion_app_list)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cross_promotion_app_list)));
        }
        ScrollView rootView = (ScrollView) view;
        // A root that is not a ScrollView fails this cast with a ClassCastException.
        return new ContainerCrossPromotionBinding((ScrollView) view);
    }

    private ContainerCrossPromotionBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    public static ContainerCrossPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attach returns the layout's root detached, which
        // bind then validates.
        return bind(inflater.inflate(R.layout.container_cross_promotion, null, false));
    }
}
