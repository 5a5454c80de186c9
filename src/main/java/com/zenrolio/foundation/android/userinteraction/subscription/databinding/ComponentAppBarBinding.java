/*
 * Binds an app bar layout with a FrameLayout root, keeping the close button container and the
 * title as public fields beside the root. The close button must exist, but it is only checked and
 * not kept.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import views.ViewLookup;

public final class ComponentAppBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout closeButtonContainer;
    public final NoEmojiSupportTextView title;

    /**
     * Stores its arguments without null checks, so a binding built here rather than through bind
     * can hold null views.
     */
    public ComponentAppBarBinding(FrameLayout rootView, FrameLayout closeButtonContainer, NoEmojiSupportTextView title) {
        this.rootView = rootView;
        this.closeButtonContainer = closeButtonContainer;
        this.title = title;
    }

    /**
     * Looks up close_button, close_button_container and title in that order, casting each one to
     * its expected class; a view of another class throws ClassCastException. On the first null
     * result the NullPointerException names that view, for instance title when the first two are
     * found.
     */
    public static ComponentAppBarBinding bind(View rootView) {
        int id = R.id.close_button;
        if (((ImageView)ViewLookup.findChildViewById(rootView, id)) != null) {
            id = R.id.close_button_container;
            FrameLayout closeButtonContainer = (FrameLayout)ViewLookup.findChildViewById(rootView, id);
            if (closeButtonContainer != null) {
                id = R.id.title;
                NoEmojiSupportTextView title = (NoEmojiSupportTextView)ViewLookup.findChildViewById(rootView, id);
                if (title != null) {
                    return new ComponentAppBarBinding((FrameLayout)rootView, closeButtonContainer, title);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
