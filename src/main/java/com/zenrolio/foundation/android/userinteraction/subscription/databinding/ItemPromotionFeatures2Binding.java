package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.l_2;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import binding.Binding;

/**
 * Same fields as ItemPromotionFeaturesBinding, but here the root must be a FrameLayout and no
 * spacer is required.
 */
public final class ItemPromotionFeatures2Binding implements Binding {

    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public ItemPromotionFeatures2Binding(ImageView image, TextView subtitle, TextView title) {
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ItemPromotionFeatures2Binding bind(View root) {
        // Holds the id being looked up: image, then subtitle, then title. On failure it names the
        // one that was null.
        int image = R.id.image;
        ImageView image1 = (ImageView) l_2.u(root, image);
        if (image1 != null) {
            image = R.id.subtitle;
            TextView subtitle = (TextView) l_2.u(root, image);
            if (subtitle != null) {
                image = R.id.title;
                TextView title = (TextView) l_2.u(root, image);
                if (title != null) {
                    // Unused, but it still enforces the root class: a non-FrameLayout root throws
                    // ClassCastException after all children were found.
                    FrameLayout rootLayout = (FrameLayout) root;
                    return new ItemPromotionFeatures2Binding(image1
                            , subtitle
                            , title);
                }
            }
        }
        String missingId = root.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
