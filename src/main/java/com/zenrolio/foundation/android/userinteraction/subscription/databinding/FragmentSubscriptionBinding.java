/*
 * Binds a subscription fragment layout with a ConstraintLayout root. It keeps a close button, a
 * features RecyclerView, an image clipper with background and foreground image views, a plans
 * view, purchase and skip buttons, and a title as public fields. bind checks ten IDs in a fixed
 * order and fails at the first missing one. close_button_container must be present but is not
 * stored. The root stays private and is read through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;

import views.ViewLookup;

public final class FragmentSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView closeButton;
    public final RecyclerView features;
    public final ImageClipper image;
    public final ImageView imageBackground;
    public final BottomCenteredImageView imageForeground;
    public final PlansView plans;
    public final RedistButton purchaseButton;
    public final TextView skipButton;
    public final TextView title;

    /**
     * Accepts any views, null included, without checking; bind is what guarantees that each view
     * exists and has the right class.
     */
    public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView, ImageView closeButton, RecyclerView features, ImageClipper image, ImageView imageBackground, BottomCenteredImageView imageForeground, PlansView plans, RedistButton purchaseButton, TextView skipButton, TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.features = features;
        this.image = image;
        this.imageBackground = imageBackground;
        this.imageForeground = imageForeground;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.skipButton = skipButton;
        this.title = title;
    }

    /**
     * Each cast runs before its null test, so a view under the right ID but of another class
     * throws ClassCastException instead of the missing-view error. The order only decides which ID
     * the message names when several are absent; for example, with both close_button and its
     * container missing, the message names close_button.
     */
    public static FragmentSubscriptionBinding bind(View rootView) {
        int id = R.id.close_button;
        ImageView closeButton = (ImageView)ViewLookup.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.close_button_container;
            // Required but not kept: the container's lookup result is tested and then dropped.
            if (((FrameLayout)ViewLookup.findChildViewById(rootView, id)) != null) {
                id = R.id.features;
                RecyclerView features = (RecyclerView)ViewLookup.findChildViewById(rootView, id);
                if (features != null) {
                    id = R.id.image;
                    ImageClipper image = (ImageClipper)ViewLookup.findChildViewById(rootView, id);
                    if (image != null) {
                        id = R.id.image_background;
                        ImageView imageBackground = (ImageView)ViewLookup.findChildViewById(rootView, id);
                        if (imageBackground != null) {
                            id = R.id.image_foreground;
                            BottomCenteredImageView imageForeground = (BottomCenteredImageView)ViewLookup.findChildViewById(rootView, id);
                            if (imageForeground != null) {
                                id = R.id.plans;
                                PlansView plans = (PlansView)ViewLookup.findChildViewById(rootView, id);
                                if (plans != null) {
                                    id = R.id.purchase_button;
                                    RedistButton purchaseButton = (RedistButton)ViewLookup.findChildViewById(rootView, id);
                                    if (purchaseButton != null) {
                                        id = R.id.skip_button;
                                        TextView skipButton = (TextView)ViewLookup.findChildViewById(rootView, id);
                                        if (skipButton != null) {
                                            id = R.id.title;
                                            TextView title = (TextView)ViewLookup.findChildViewById(rootView, id);
                                            if (title != null) {
                                                ConstraintLayout root = (ConstraintLayout)rootView;
                                                // Arguments follow the constructor's parameter
                                                // order. closeButton and imageBackground are both
                                                // ImageView, and skipButton and title are both
                                                // TextView, so swapping either pair would still
                                                // compile.
                                                return new FragmentSubscriptionBinding((ConstraintLayout) rootView, closeButton, features, image, imageBackground, imageForeground, plans, purchaseButton, skipButton, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id is left at the ID whose lookup failed, so this resolves that view's resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
