/*
 * Binds a RelativeLayout root holding a BottomNavigation and a FragmentContainerView, both located
 * by id under the root and kept as public fields. bind verifies both children before it builds the
 * binding, while the public constructor accepts references without any check.
 */
package com.zenrolio.aicalc.feature.main.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.bottomnavigation.BottomNavigation;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FragmentTabsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final BottomNavigation bottomNavigation;

    public final FragmentContainerView contentContainer;

    /**
     * Performs no null or type checks, so values passed here skip the lookups that bind makes.
     */
    public FragmentTabsBinding(@NonNull RelativeLayout rootView, BottomNavigation bottomNavigation, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.contentContainer = fragmentContainerView;
    }

    /**
     * Throws NullPointerException if either child is missing, and i names the one that failed. A
     * root that is not a RelativeLayout throws ClassCastException only after both children are
     * found.
     */
    public static FragmentTabsBinding bind(View view) {
        // Starting i at bottom_navigation covers the case where the first lookup fails and control
        // falls straight to the exception.
        int i = R.id.bottom_navigation;
        BottomNavigation bottomNavigation = (BottomNavigation) ViewFinder.findChildById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            i = R.id.content_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildById(view, R.id.content_container);
            if (fragmentContainerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new FragmentTabsBinding((RelativeLayout) view, bottomNavigation, fragmentContainerView);
            }
        }
        // Example: if bottom_navigation is found but content_container is not, i has already moved
        // to content_container, so the message names content_container.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
