/*
 * Binds a tabbed date layout: a ToolTabBar above a FragmentContainerView, under a LinearLayout
 * root. bind requires both children but keeps only the tab bar and the root.
 */
package com.zenrolio.calculator.date.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class FragmentDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ToolTabBar tabBar;

    public FragmentDateBinding(@NonNull LinearLayout rootView, ToolTabBar tabBar) {
        this.rootView = rootView;
        this.tabBar = tabBar;
    }

    public static FragmentDateBinding bind(View rootView) {

        // The tab bar is looked up first, then tab_content. E.g. if the tab bar exists but
        // tab_content is missing, id is R.id.tab_content when the exception is thrown.
        int id = R.id.tab_bar;
        ToolTabBar tabBar = (ToolTabBar) ViewLookup.findChildViewById(rootView, R.id.tab_bar);
        if (tabBar != null) {
            id = R.id.tab_content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup
                    .findChildViewById(rootView, R.id.tab_content);
            if (fragmentContainerView != null) {
                // The root must be a LinearLayout, or the cast throws after both children are
                // found.
                LinearLayout root = (LinearLayout) rootView;
                return new FragmentDateBinding((LinearLayout) rootView, tabBar);
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
