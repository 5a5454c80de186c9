/*
 * Confirms that a scroll-view root holds the content_container and content_container_background
 * frames, then wraps only the root. Both frames are required but not stored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;

import views.ViewLookup;

public final class ComponentContentBinding implements ViewBinding {
    @NonNull
    private final BottomFadingEdgeScrollView rootView;

    /**
     * Both children are cast to FrameLayout before the null test. The root is cast to
     * BottomFadingEdgeScrollView only after both are found, so a root of the wrong type shows up
     * as ClassCastException and not as the missing-view message.
     */
    public static ComponentContentBinding bind(View rootView) {
        int id = R.id.content_container;
        if (((FrameLayout)ViewLookup.findChildViewById(rootView, id)) != null) {
            id = R.id.content_container_background;
            if (((FrameLayout)ViewLookup.findChildViewById(rootView, id)) != null) {
                BottomFadingEdgeScrollView scrollContainer = (BottomFadingEdgeScrollView)rootView;
                return new ComponentContentBinding((BottomFadingEdgeScrollView) rootView);
            }
        }

        // id still holds the ID whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ComponentContentBinding(@NonNull BottomFadingEdgeScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BottomFadingEdgeScrollView getRoot() {
        return rootView;
    }
}
