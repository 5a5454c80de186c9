/*
 * Verifies the layout that explains how the trial works, then wraps its root. bind walks eleven
 * ids in a fixed order: the arrow, the explanatory text, three icons and three title and detail
 * text pairs. Every one of them must be present and of the expected type. None of them is stored,
 * so the binding gives callers only getRoot, and they must find any child by id themselves.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

/**
 * The root layout is the only state; no child view fields exist.
 */
public final class ViewHowTrialWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The int arrow holds the id currently searched and is overwritten at each step, so the first
     * null lookup skips all later checks and its id is reported. For example, if icon2 is missing,
     * arrow equals R.id.icon2 and the title ids are never searched. Each cast runs before its null
     * test, so a view of the wrong type throws ClassCastException instead.
     */
    public static ViewHowTrialWorksBinding bind(View root) {
        int arrow = R.id.arrow;
        View imageView = ViewBindings.findChildViewById(root, arrow);
        if (((ImageView) imageView) != null) {
            arrow = R.id.how_trial_works_text;
            if (((TextView) ViewBindings.findChildViewById(root, arrow)) != null) {
                arrow = R.id.icon1;
                if (((ImageView) ViewBindings.findChildViewById(root, arrow)) != null) {
                    arrow = R.id.icon2;
                    View imageView1 = ViewBindings.findChildViewById(root, arrow);
                    if (((ImageView) imageView1) != null) {
                        arrow = R.id.icon3;
                        View imageView2 = ViewBindings.findChildViewById(root, arrow);
                        if (((ImageView) imageView2) != null) {
                            arrow = R.id.title1;
                            // The three title views and their details are checked in pairs, title
                            // before its details, which fixes which id is reported when several
                            // are missing.
                            if (((TextView) ViewBindings.findChildViewById(root, arrow)) != null) {
                                arrow = R.id.title1_details;
                                View textView = ViewBindings.findChildViewById(root, arrow);
                                if (((TextView) textView) != null) {
                                    arrow = R.id.title2;
                                    View textView1 = ViewBindings.findChildViewById(root, arrow);
                                    if (((TextView) textView1) != null) {
                                        arrow = R.id.title2_details;
                                        View textView2 = ViewBindings.findChildViewById(root, arrow);
                                        if (((TextView) textView2) != null) {
                                            arrow = R.id.title3;
                                            View textView3 = ViewBindings.findChildViewById(root, arrow);
                                            if (((TextView) textView3) != null) {
                                                arrow = R.id.title3_details;
                                                View textView4 = ViewBindings.findChildViewById(root, arrow);
                                                if (((TextView) textView4) != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    return new ViewHowTrialWorksBinding((ConstraintLayout) view);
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
        // Reached only when a lookup returned null; the message names the id held in arrow.
        String missingId = root.getResources().getResourceName(arrow);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances can only come from bind, which guarantees every required child was
     * present.
     */
    private ViewHowTrialWorksBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
