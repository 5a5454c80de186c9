/*
 * View binding for the finance screen layout, with a tab bar above a fragment container; bind
 * requires both but exposes only the tab bar and the LinearLayout root.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class FragmentFinanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolTabBar tabBar;

    public FragmentFinanceBinding(@NonNull LinearLayout rootView, 
        @NonNull ToolTabBar tabBar
    ) {
        this.rootView = rootView;
        this.tabBar = tabBar;
    }

    @NonNull
    public static FragmentFinanceBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return with id set to the failed lookup; for example, a missing
        // tab_content yields an exception naming that id.
        missingId: {
            id = R.id.tab_bar;
            ToolTabBar tabBar = (ToolTabBar) ViewLookup.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.tab_content;
            // The container is checked so the layout is known to hold it, but it is not stored in
            // the binding.
            FragmentContainerView tabContent = (FragmentContainerView) ViewLookup.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            LinearLayout rootView_ = (LinearLayout) rootView;
            return new FragmentFinanceBinding((LinearLayout) rootView, tabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
