/*
 * Binds the second variant of a promotion feature item, whose root is a FrameLayout. bind requires
 * image, subtitle and title in that order and stores all three as public fields. If one is
 * missing, it throws with that id's name.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ItemPromotionFeatures2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public ItemPromotionFeatures2Binding(@NonNull FrameLayout rootView, ImageView image, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ItemPromotionFeatures2Binding bind(View root) {
        // The int image only carries the id currently searched, for lookup and error reporting. If
        // subtitle is absent, for example, the exception names R.id.subtitle and title is never
        // searched.
        int image = R.id.image;
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(root, image);
        if (image1 != null) {
            image = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, image);
            if (subtitle != null) {
                image = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, image);
                if (title != null) {
                    FrameLayout rootLayout = (FrameLayout) root;
                    // The found image view is passed as image1 because the name image is already
                    // taken by the int id variable.
                    return new ItemPromotionFeatures2Binding((FrameLayout) view, image1
                            , subtitle
                            , title);
                }
            }
        }
        // The id reported is the first one whose lookup came back null.
        String missingId = root.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
