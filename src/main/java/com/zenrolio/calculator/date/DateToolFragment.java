/*
 * Sets up the date calculator as a two-tab ToolTabsFragment: tab 0 is the difference between
 * dates, and tab 1 adds to or subtracts from a date. The base class draws the tabs from tabTitles,
 * asks createTab for the fragment of the chosen index, and gets the tab bar through bindTabBar.
 * Companion.newInstance makes one with the navigation icon set in its arguments, which the base
 * class reads when the view is created.
 */
package com.zenrolio.calculator.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.date.databinding.FragmentDateBinding;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolTabsFragment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.NavigationIcon;

/** The date calculator: the difference between two dates, and adding to or subtracting from a date. */
public final class DateToolFragment extends ToolTabsFragment {
    /**
     * A static holder for newInstance, so callers write DateToolFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();
    /** The companion under a second name. */
    public static final Companion factory = Companion;

    public static final class Companion {
        private Companion() {
        }

        public DateToolFragment newInstance(NavigationIcon navigationIcon) {
            DateToolFragment fragment = new DateToolFragment();
            // Without these arguments, the base class's onViewCreated throws on requireArguments.
            fragment.setArguments(arguments(navigationIcon));
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_date, container, false);
    }

    @Override
    protected ArrayList<Integer> tabTitles() {
        // The order here must match createTab: index 0 is the difference, 1 is add and subtract.
        return new ArrayList<>(Arrays.asList(R.string.date_tab_difference, R.string.date_tab_add_subtract));
    }

    @Override
    protected Fragment createTab(int index) {
        // Any index other than 0 gives the add and subtract tab, and every call makes a new
        // fragment.
        return index == 0 ? new DateDiffFragment() : new DateAddSubFragment();
    }

    @Override
    protected ToolTabBar bindTabBar(View view) {
        return FragmentDateBinding.bind(view).tabBar;
    }
}
