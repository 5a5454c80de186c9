/*
 * Checks that the root contains a FragmentContainerView under the nav_host id, then keeps only the
 * root as a FrameLayout, since the container itself is not stored.
 */
package com.zenrolio.aicalc.feature.main.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FragmentAicalcBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public static FragmentAicalcBinding bind(View view) {
        if (((FragmentContainerView) ViewFinder.findChildById(view, R.id.nav_host)) != null) {
            // The root cast comes after the child check, so a missing nav_host is reported before
            // a wrong root type.
            FrameLayout frameLayout = (FrameLayout) view;
            return new FragmentAicalcBinding((FrameLayout) view);
        }
        // With a single lookup there is no tracking variable, and the message can only name
        // nav_host.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host));
        throw new NullPointerException(strConcat);
    }

    private FragmentAicalcBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
