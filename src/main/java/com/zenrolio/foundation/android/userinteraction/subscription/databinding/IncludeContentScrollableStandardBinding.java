/*
 * Binds the scrollable standard content, whose root must be a ContentScrollable holding a
 * FrameLayout with ID content_container. bind throws NullPointerException naming that ID when the
 * FrameLayout is missing, and it keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ContentScrollable;
import unnamed.ViewFinder;

public final class IncludeContentScrollableStandardBinding implements ViewBinding {
    @NonNull
    private final ContentScrollable rootView;

    public static IncludeContentScrollableStandardBinding bind(View view) {
        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.content_container) != null) {
            ContentScrollable root = (ContentScrollable) view;
            // Casting throws ClassCastException if the root is some other view type, even when
            // content_container exists.
            return new IncludeContentScrollableStandardBinding((ContentScrollable) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
    }

    /**
     * Private, so instances come only from bind.
     */
    private IncludeContentScrollableStandardBinding(@NonNull ContentScrollable rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ContentScrollable getRoot() {
        return rootView;
    }
}
