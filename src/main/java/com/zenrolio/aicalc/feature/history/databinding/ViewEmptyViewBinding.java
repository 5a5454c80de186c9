/*
 * Wraps a view that has no children to look up, so bind only rejects a null root with
 * NullPointerException and casts the root to LinearLayout, which throws ClassCastException for any
 * other type.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

public final class ViewEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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
