/*
 * Keeps one child fragment per navigation tab, tagged with the tab's name, and switches between
 * them by hiding and showing rather than replacing. selectedTab is the state that onViewCreated,
 * selectTab and onSaveInstanceState share. It is saved by name and restored before the first
 * selectTab, so after recreation the same tab shows. The restored children are found by their tags
 * rather than made again.
 */
package com.zenrolio.aicalc.feature.main

import com.zenrolio.calculator.currency.CurrencyFragment
import com.zenrolio.calculator.date.DateToolFragment
import com.zenrolio.calculator.finance.FinanceFragment
import com.zenrolio.calculator.unit.UnitFragments
import unnamed.NavigationIcon
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.feature.calculator.CalculatorFragment
import com.zenrolio.aicalc.feature.main.databinding.FragmentTabsBinding
import com.zenrolio.calculator.decimal.R
import unnamed.ItemClickCallback
import unnamed.NavigationTab

/**
 * The main screen's content: the bottom navigation, and above it the selected tab's fragment. Each
 * tab's fragment is made once and kept (hidden) while another tab shows.
 */
class TabsFragment : Fragment(R.layout.fragment_tabs) {
    private var binding: FragmentTabsBinding? = null
    private var selectedTab = NavigationTab.CALCULATOR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTabsBinding.bind(view)
        this.binding = binding
        savedInstanceState?.getString(KEY_SELECTED_TAB)?.let { selectedTab = NavigationTab.valueOf(it) }
        binding.bottomNavigation.onItemClick = ItemClickCallback { tab -> selectTab(tab) }
        selectTab(selectedTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_TAB, selectedTab.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun selectTab(tab: NavigationTab) {
        // Without a view the call does nothing, and selectedTab is not changed either.
        val binding = binding ?: return
        selectedTab = tab
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in childFragmentManager.fragments) {
            // Every other child is hidden, including any child whose tag matches no tab.
            if (fragment.tag != tab.name) transaction.hide(fragment)
        }
        val existing = childFragmentManager.findFragmentByTag(tab.name)
        if (existing != null) {
            transaction.show(existing)
        } else {
            createTabFragment(tab)?.let { transaction.add(R.id.content_container, it, tab.name) }
        }
        // commitNow applies the change at once, so the next selectTab finds the added fragment by
        // its tag.
        transaction.commitNow()
        // Marks only the chosen tab's view as selected.
        for ((navigationTab, tabView) in binding.bottomNavigation.tabViews) {
            (tabView as View).isSelected = navigationTab == tab
        }
    }

    companion object {
        private const val KEY_SELECTED_TAB = "selected_tab"

        /** The fragment each tab shows; a tab whose tool has no fragment yet shows nothing. */
        @JvmStatic
        fun createTabFragment(tab: NavigationTab): Fragment? = when (tab) {
            // Each call makes a new fragment; every tool tab except the calculator gets the menu
            // navigation icon.
            NavigationTab.CALCULATOR -> CalculatorFragment()
            NavigationTab.CURRENCY -> CurrencyFragment.newInstance(NavigationIcon.MENU)
            NavigationTab.UNIT -> UnitFragments.create(NavigationIcon.MENU)
            NavigationTab.DATE -> DateToolFragment.factory.newInstance(NavigationIcon.MENU)
            NavigationTab.FINANCE -> FinanceFragment.factory.newInstance(NavigationIcon.MENU)
        }
    }
}
