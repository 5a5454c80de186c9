/*
 * Binds a feature row with an image, a summary and a title under a RelativeLayout root; bind
 * requires all three, looks them up in that order and throws naming the first absent id.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import views.ViewLookup;

public final class ItemFeatureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView image;
    public final NoEmojiSupportTextView summary;
    public final NoEmojiSupportTextView title;

    /**
     * The first text argument becomes summary and the second title; both have the same type, so a
     * swap would compile unnoticed.
     */
    public ItemFeatureBinding(@NonNull RelativeLayout rootView, ImageView imageView, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2) {
        this.rootView = rootView;
        this.image = imageView;
        this.summary = noEmojiSupportTextView;
        this.title = noEmojiSupportTextView2;
    }

    /**
     * Each lookup is guarded by the one before it, and id records the child currently being looked
     * up.
     */
    public static ItemFeatureBinding bind(View view) {
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.summary;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
            if (noEmojiSupportTextView != null) {
                id = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
                if (noEmojiSupportTextView2 != null) {
                    // the root view must be a RelativeLayout
                    RelativeLayout rootView = (RelativeLayout) view;
                    // All three children are present; the root cast is the last step.
                    return new ItemFeatureBinding((RelativeLayout) view, imageView, noEmojiSupportTextView, noEmojiSupportTextView2);
                }
            }
        }
        // Example: a row layout without summary reports R.id.summary, because id was set before
        // that lookup and the title lookup never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
