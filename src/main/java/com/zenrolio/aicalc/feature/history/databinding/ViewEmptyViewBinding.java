package com.zenrolio.aicalc.feature.history.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.LayoutBinding;

public final class ViewEmptyViewBinding implements LayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only a null root is rejected. A root that is not a LinearLayout throws ClassCastException at
     * the cast.
     */
    public static ViewEmptyViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new ViewEmptyViewBinding((LinearLayout) view);
    }

    private ViewEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
