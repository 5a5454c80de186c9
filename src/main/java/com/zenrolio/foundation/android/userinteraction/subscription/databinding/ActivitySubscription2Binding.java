/*
 * Holds the root of a layout whose root is a FragmentContainerView and returns it through the
 * ViewBinding interface. Binding looks up no child views, so the only requirement is a non-null
 * root of that type.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscription2Binding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * A null root is rejected first with a NullPointerException whose message is rootView.
     */
    public static ActivitySubscription2Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView fragmentContainer = (FragmentContainerView)rootView;
            return new ActivitySubscription2Binding((FragmentContainerView) view);
        }
    }

    private ActivitySubscription2Binding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
