/*
 * Gives tool screens a shared tab setup: subclasses supply the titles, the fragment for each index
 * and the tab bar, and this class wires them together. onViewCreated sets the navigation icon from
 * the arguments and selects the saved or first tab. It shows that tab's fragment only when
 * tab_content is still empty. shownTab is the one index that both the tab listener and the saved
 * state use.
 */
package com.zenrolio.calculator.designshared.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.decimal.R;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.NavigationIcon;

/**
 * A tool screen made of tabs: a ToolTabBar over tab_content, which holds the selected tab's
 * fragment. The navigation icon comes from the arguments; the selected tab survives recreation.
 */
public abstract class ToolTabsFragment extends Fragment {
    private static final String ARG_NAVIGATION_ICON = "navigation_icon";
    private static final String STATE_TAB = "tab";

    private ToolTabBar tabBar;
    /**
     * -1 until the view exists.
     */
    private int shownTab = -1;

    protected static Bundle arguments(NavigationIcon navigationIcon) {
        Bundle arguments = new Bundle();
        // Stored as the enum name and read back with valueOf in onViewCreated, which throws if the
        // arguments lack it.
        arguments.putString(ARG_NAVIGATION_ICON, navigationIcon.name());
        return arguments;
    }

    /** The tabs' titles, as string resources. */
    protected abstract ArrayList<Integer> tabTitles();

    protected abstract Fragment createTab(int index);

    /** Binds the fragment's layout and returns its tab bar. */
    protected abstract ToolTabBar bindTabBar(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabBar = bindTabBar(view);
        tabBar.setNavigationIcon(NavigationIcon.valueOf(requireArguments().getString(ARG_NAVIGATION_ICON)));
        // 0 on first creation, otherwise the tab saved below.
        shownTab = savedInstanceState != null ? savedInstanceState.getInt(STATE_TAB) : 0;
        tabBar.setTabs(tabTitles(), shownTab);
        // Reselecting the shown tab does nothing, so its fragment is not recreated. The listener
        // is a Kotlin function, hence the Unit return.
        tabBar.setOnTabSelected(index -> {
            if (index != shownTab) {
                showTab(index);
            }
            return Unit.INSTANCE;
        });
        // After recreation the child fragment manager has restored the shown tab already.
        if (getChildFragmentManager().findFragmentById(R.id.tab_content) == null) {
            showTab(shownTab);
        }
    }

    private void showTab(int index) {
        shownTab = index;
        // A new fragment replaces the old one. commit runs the change later, not at once.
        getChildFragmentManager().beginTransaction().replace(R.id.tab_content, createTab(index)).commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, shownTab);
    }
}
