/*
 * View binding whose only reference is its root FragmentContainerView; it looks up no children.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySegmentationSurveyBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * A null view throws NullPointerException with the message rootView; a root of any other type
     * fails the cast with ClassCastException.
     */
    public static ActivitySegmentationSurveyBinding bind(View view) {
        if (view != null) {
            // Verifies the root view type.
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySegmentationSurveyBinding((FragmentContainerView) view);
        }
        throw new NullPointerException("rootView");
    }

    private ActivitySegmentationSurveyBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
