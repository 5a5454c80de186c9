package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import unnamed.Binding;
import unnamed.Errors;

/**
 * Binding for a root that must be a FragmentContainerView. It keeps no view references.
 */
public final class ActivitySegmentationSurveyBinding implements Binding {
    public static ActivitySegmentationSurveyBinding bind(View view) {
        if (view != null) {
            // Verifies the root view type.
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySegmentationSurveyBinding();
        }
        // Reached only when view is null.
        Errors.throwNullPointer("rootView");
        return null;
    }
}
