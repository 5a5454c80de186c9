/*
 * Binds a toast layout whose root is a FrameLayout. bind confirms only that the toast_text
 * TextView exists, throwing NullPointerException with its resource name if not. Only the root is
 * kept.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FeedbackCustomToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public static FeedbackCustomToastBinding bind(View view) {
        if ((TextView) ViewFinder.findChildViewById(view, R.id.toast_text) != null) {
            FrameLayout root = (FrameLayout) view;
            // Throws ClassCastException if the root is not a FrameLayout.
            return new FeedbackCustomToastBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toast_text)));
    }

    /**
     * Private, so instances come only from bind, after the check.
     */
    private FeedbackCustomToastBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
