/*
 * View binding for the default survey screen that checks sixteen required children by id before
 * accepting the root ConstraintLayout. Lookups run in a fixed order and stop at the first failure.
 * The children are only verified, not kept, so the binding exposes just the root.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.resources.decimal.segmentation.CheckableTile;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.ViewFinder;

public final class FragmentSegmentationSurveyDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * missingId is set to each id just before its lookup, so a null result leaves it naming that
     * id: if answers_bg is absent, animated_bottom passed and the message ends with answers_bg's
     * resource name.
     */
    public static FragmentSegmentationSurveyDefaultBinding bind(View view) {
        int missingId = R.id.animated_bottom;
        // Each found view is cast to its expected widget type; a view of another type under that
        // id throws ClassCastException instead of the missing-view message.
        if (((Space) ViewFinder.findChildViewById(view, R.id.animated_bottom)) != null) {
            missingId = R.id.answers_bg;
            if (((ImageView) ViewFinder.findChildViewById(view, R.id.answers_bg)) != null) {
                missingId = R.id.button_continue;
                if (((RedistButton) ViewFinder.findChildViewById(view, R.id.button_continue)) != null) {
                    missingId = R.id.inset_bottom;
                    // The four inset Guidelines are checked in the order bottom, end, start, top.
                    if (((Guideline) ViewFinder.findChildViewById(view, R.id.inset_bottom)) != null) {
                        missingId = R.id.inset_end;
                        if (((Guideline) ViewFinder.findChildViewById(view, R.id.inset_end)) != null) {
                            missingId = R.id.inset_start;
                            if (((Guideline) ViewFinder.findChildViewById(view, R.id.inset_start)) != null) {
                                missingId = R.id.inset_top;
                                if (((Guideline) ViewFinder.findChildViewById(view, R.id.inset_top)) != null) {
                                    missingId = R.id.padded_end;
                                    // padded_end and padded_start must both be Space views.
                                    if (((Space) ViewFinder.findChildViewById(view, R.id.padded_end)) != null) {
                                        missingId = R.id.padded_start;
                                        if (((Space) ViewFinder.findChildViewById(view, R.id.padded_start)) != null) {
                                            missingId = R.id.photo;
                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.photo)) != null) {
                                                missingId = R.id.photo_overlay;
                                                if (((ImageView) ViewFinder.findChildViewById(view, R.id.photo_overlay)) != null) {
                                                    missingId = R.id.question;
                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.question)) != null) {
                                                        missingId = R.id.tile_dont_know;
                                                        // The three answer tiles are checked as
                                                        // CheckableTile, in the order tile_dont_know,
                                                        // tile_no, tile_yes.
                                                        if (((CheckableTile) ViewFinder.findChildViewById(view, R.id.tile_dont_know)) != null) {
                                                            missingId = R.id.tile_no;
                                                            if (((CheckableTile) ViewFinder.findChildViewById(view, R.id.tile_no)) != null) {
                                                                missingId = R.id.tile_yes;
                                                                if (((CheckableTile) ViewFinder.findChildViewById(view, R.id.tile_yes)) != null) {
                                                                    missingId = R.id.title;
                                                                    // title is the last check; reaching the return means
                                                                    // all sixteen ids were found.
                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.title)) != null) {
                                                                        // Verifies the root view type.
                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                        return new FragmentSegmentationSurveyDefaultBinding((ConstraintLayout) view);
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
        // Reached from any failed lookup; getResourceName turns missingId into its
        // package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so instances come only from bind after every check has passed.
     */
    private FragmentSegmentationSurveyDefaultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
