/*
 * Binds a small layout with one image and two emoji-free text views under a LinearLayout root;
 * bind looks up image, subtitle and title in that order and stops at the first one that is absent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import views.ViewLookup;

public final class IncludeAppImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ImageView image;
    public final NoEmojiSupportTextView subtitle;
    public final NoEmojiSupportTextView title;

    /**
     * The two NoEmojiSupportTextView arguments share a type, so order decides the wiring: the
     * first becomes subtitle and the second title.
     */
    public IncludeAppImageBinding(@NonNull LinearLayout rootView, ImageView imageView, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2) {
        this.rootView = rootView;
        this.image = imageView;
        this.subtitle = noEmojiSupportTextView;
        this.title = noEmojiSupportTextView2;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is updated before each lookup so
     * the exception at the end names the missing child.
     */
    public static IncludeAppImageBinding bind(View view) {
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.subtitle;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
            if (noEmojiSupportTextView != null) {
                id = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewLookup.findChildViewById(view, id);
                if (noEmojiSupportTextView2 != null) {
                    // the root view must be a LinearLayout
                    LinearLayout rootView = (LinearLayout) view;
                    // Reached only when all three children are present; the root cast is the last
                    // step.
                    return new IncludeAppImageBinding((LinearLayout) view, imageView, noEmojiSupportTextView, noEmojiSupportTextView2);
                }
            }
        }
        // For example, a layout that lacks title throws with the resource name of R.id.title,
        // since id was set to it before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
