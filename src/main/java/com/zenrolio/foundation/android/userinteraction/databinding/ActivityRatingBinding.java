/*
 * Provides a view binding for a rating screen that holds the screen's views as public fields. bind
 * looks up each required child of an inflated root by resource id, one after another, and stops at
 * the first lookup that returns null. If every lookup succeeds, the found views go to the
 * constructor, which stores them in public final fields. The guideline, intro star, rate text,
 * stars group and stars flow must be present for binding to succeed, but they are not kept.
 * getRoot returns the root that was bound.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;


/**
 * Instances come from bind, which fills every field. No field can be null after a successful bind.
 */
public final class ActivityRatingBinding implements ViewBinding {
    public final View background;
    public final RoundedButtonRedist button;
    public final ImageView faceImage;
    public final TextView faceText;
    public final LottieAnimationView fireworks;
    public final TextView fiveStarText;
    public final ConstraintLayout rootLayout;
    /**
     * The five star fields take the views found under ids star1 through star5, in that order. Code
     * that treats them as ratings one to five relies on each field matching its id.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final View touchOutside;

    /**
     * The parameters come in a different order from the fields. The root comes first, then the
     * views in the order bind finds them. Callers must match this order, since most parameters
     * share a type and a swap would still compile.
     */
    public ActivityRatingBinding(ConstraintLayout constraintLayout, View view, RoundedButtonRedist roundedButtonRedist, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view2) {
        this.rootLayout = constraintLayout;
        this.background = view;
        this.button = roundedButtonRedist;
        this.faceImage = imageView;
        this.faceText = textView;
        this.fireworks = lottieAnimationView;
        this.fiveStarText = textView2;
        this.star1 = imageView2;
        this.star2 = imageView3;
        this.star3 = imageView4;
        this.star4 = imageView5;
        this.star5 = imageView6;
        this.touchOutside = view2;
    }

    /**
     * The view passed in must be the layout's root and must be a ConstraintLayout, because it is
     * cast to that type on success. Each lookup searches the root's children for one id. Each
     * later lookup runs only if the previous one returned a view.
     */
    public static ActivityRatingBinding bind(View view) {
        // viewId always holds the id of the most recent lookup. This lets the single throw at the
        // end name the first view that was missing. For example, if background is found but button
        // is not, viewId still equals R.id.button when control reaches the throw.
        int viewId = R.id.background;
        View backgroundView = ViewBindings.findChildViewById(view, viewId);
        if (backgroundView != null) {
            viewId = R.id.button;
            RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) ViewBindings.findChildViewById(view, viewId);
            if (roundedButtonRedist != null) {
                viewId = R.id.face_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.face_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = R.id.fireworks;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                        if (lottieAnimationView != null) {
                            viewId = R.id.five_star_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView2 != null) {
                                viewId = R.id.guideline;
                                // Only the presence of the guideline is tested. Without it,
                                // binding fails even though no field holds it.
                                if (((Guideline) ViewBindings.findChildViewById(view, viewId)) != null) {
                                    viewId = R.id.intro_star;
                                    if (((ImageView) ViewBindings.findChildViewById(view, viewId)) != null) {
                                        viewId = R.id.rate_text;
                                        if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
                                            viewId = R.id.star1;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (imageView2 != null) {
                                                viewId = R.id.star2;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                if (imageView3 != null) {
                                                    viewId = R.id.star3;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                    if (imageView4 != null) {
                                                        viewId = R.id.star4;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                        if (imageView5 != null) {
                                                            viewId = R.id.star5;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                            if (imageView6 != null) {
                                                                // The stars group and stars flow are required in the
                                                                // same way as the guideline. They are checked here
                                                                // and then dropped.
                                                                viewId = R.id.stars;
                                                                if (((Group) ViewBindings.findChildViewById(view, viewId)) != null) {
                                                                    viewId = R.id.stars_flow;
                                                                    if (((Flow) ViewBindings.findChildViewById(view, viewId)) != null) {
                                                                        viewId = R.id.touch_outside;
                                                                        View touchOutsideView = ViewBindings.findChildViewById(view, viewId);
                                                                        if (touchOutsideView != null) {
                                                                            // Control reaches this line only after all eighteen
                                                                            // lookups have succeeded. The cast of the root
                                                                            // throws ClassCastException if the layout's root is
                                                                            // some other view type.
                                                                            return new ActivityRatingBinding((ConstraintLayout) view, backgroundView, roundedButtonRedist, imageView, textView, lottieAnimationView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, touchOutsideView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this line. getResourceName turns the remembered id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, already cast when the binding was built.
        return rootLayout;
    }
}
