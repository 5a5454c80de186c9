/*
 * Binds the final promotion stage view. bind checks eight ids in a fixed order, starting with an
 * ImageClipper that must exist but is not kept. It then finds the background and foreground
 * images, page indicator, plans, purchase button, title and view pager. The seven found views
 * become public final fields, and getRoot returns the root as a plain View.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.rd.PageIndicatorView2;

public final class ViewPromotionLastStageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Receives the view found under image_background.
     */
    public final ImageView imageBackground;
    public final BottomCenteredImageView imageForeground;
    public final PageIndicatorView2 pageIndicator;

    public final PlansView plans;

    public final RoundedButtonRedist purchaseButton;

    public final TextView title;
    public final ViewPager2 viewPager;

    /**
     * The constructor's imageView parameter becomes imageBackground; the arguments follow the same
     * order as the lookups after the clipper.
     */
    public ViewPromotionLastStageBinding(@NonNull View rootView, ImageView imageView, BottomCenteredImageView imageForeground, PageIndicatorView2 pageIndicator, PlansView plans, RoundedButtonRedist purchaseButton, TextView title, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageBackground = imageView;
        this.imageForeground = imageForeground;
        this.pageIndicator = pageIndicator;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.title = title;
        this.viewPager = viewPager;
    }

    /**
     * The int image is overwritten with each id before it is searched, so a null lookup skips
     * every deeper check and the failure path names that id. For example, if the plans view is
     * absent, the exception names R.id.plans, and purchase_button, title and view_pager are never
     * searched.
     */
    public static ViewPromotionLastStageBinding bind(View root) {
        int image = R.id.image;
        // The clipper under the image id is only checked for presence and type, and the binding
        // keeps no reference to it.
        if (((ImageClipper) ViewBindings.findChildViewById(root, image)) != null) {
            image = R.id.image_background;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, image);
            if (imageView != null) {
                image = R.id.image_foreground;
                // The foreground must be a BottomCenteredImageView; a plain ImageView with this id
                // would fail the cast with ClassCastException.
                BottomCenteredImageView imageForeground = (BottomCenteredImageView) ViewBindings.findChildViewById(root, image);
                if (imageForeground != null) {
                    image = R.id.page_indicator;
                    PageIndicatorView2 pageIndicator = (PageIndicatorView2) ViewBindings.findChildViewById(root, image);
                    if (pageIndicator != null) {
                        image = R.id.plans;
                        PlansView plans = (PlansView) ViewBindings.findChildViewById(root, image);
                        if (plans != null) {
                            image = R.id.purchase_button;
                            RoundedButtonRedist purchaseButton = (RoundedButtonRedist) ViewBindings.findChildViewById(root, image);
                            if (purchaseButton != null) {
                                image = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(root, image);
                                if (title != null) {
                                    image = R.id.view_pager;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, image);
                                    if (viewPager != null) {
                                        // All seven stored children are passed in lookup order.
                                        return new ViewPromotionLastStageBinding((View) view, imageView
                                                , imageForeground
                                                , pageIndicator
                                                , plans
                                                , purchaseButton
                                                , title
                                                , viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches here; the id left in image becomes a resource name in the
        // message.
        String missingId = root.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
