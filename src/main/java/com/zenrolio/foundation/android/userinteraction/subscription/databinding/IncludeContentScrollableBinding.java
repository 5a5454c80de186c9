/*
 * Binds a layout whose root is a ContentScrollView with a required FrameLayout child,
 * content_container; bind checks for the child first, then casts the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

import views.ViewLookup;

public final class IncludeContentScrollableBinding implements ViewBinding {
    public final FrameLayout contentContainer;
    public final ContentScrollView contentScrollView;

    /**
     * The parameter order differs from the order in which the fields are declared: the root scroll
     * view comes first, then the container.
     */
    public IncludeContentScrollableBinding(ContentScrollView contentScrollView, FrameLayout frameLayout) {
        this.contentScrollView = contentScrollView;
        this.contentContainer = frameLayout;
    }

    public static IncludeContentScrollableBinding bind(View view) {
        int id = R.id.content_container;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root is cast only after the child was found, so a missing content_container is
            // reported before a wrong root type.
            return new IncludeContentScrollableBinding((ContentScrollView) view, frameLayout);
        }
        // id is never reassigned in this method, so the message always names content_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ContentScrollView getRoot() {
        return contentScrollView;
    }
}
