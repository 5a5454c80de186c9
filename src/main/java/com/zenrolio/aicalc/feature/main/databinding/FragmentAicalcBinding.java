package com.zenrolio.aicalc.feature.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.calculator.decimal.R;

import unnamed.Diagnostics;
import unnamed.LayoutBinding;
import unnamed.ViewFinder;

public final class FragmentAicalcBinding implements LayoutBinding {

    /**
     * Only checks that nav_host exists and keeps no view. The root must be a FrameLayout, or the
     * cast throws ClassCastException.
     */
    public static FragmentAicalcBinding bind(View view) {
        if (((FragmentContainerView) ViewFinder.findChildById(view, R.id.nav_host)) != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new FragmentAicalcBinding();
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host));
        Diagnostics.warn(strConcat);
        return null;
    }
}
