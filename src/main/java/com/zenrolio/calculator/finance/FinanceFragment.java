/*
 * Hosts the four finance tabs on the shared tool-tab base. The base asks it for the tab titles,
 * builds each tab's fragment by index through createTab, and gets the tab bar from the inflated
 * layout through bindTabBar. Instances come from the companion, which puts the navigation icon
 * into the arguments.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolTabsFragment;
import com.zenrolio.calculator.finance.databinding.FragmentFinanceBinding;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.NavigationIcon;

/** The finance calculator: loan, deposit, VAT and investment return tabs. */
public final class FinanceFragment extends ToolTabsFragment {
    public static final Companion Companion = new Companion();
    /** The companion under a name Kotlin callers can reach (there Companion names the class). */
    public static final Companion factory = Companion;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call makes a fresh fragment. The icon goes into the arguments, so it is still there
         * when the system makes the fragment again.
         */
        public FinanceFragment newInstance(NavigationIcon navigationIcon) {
            FinanceFragment fragment = new FinanceFragment();
            fragment.setArguments(arguments(navigationIcon));
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance, container, false);
    }

    @Override
    protected ArrayList<Integer> tabTitles() {
        // Titles are in the same order as createTab's indices, so title i labels the fragment that
        // createTab(i) returns.
        return new ArrayList<>(Arrays.asList(R.string.finance_tab_loan, R.string.finance_tab_deposit,
            R.string.finance_tab_vat, R.string.finance_tab_investment));
    }

    @Override
    protected Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new LoanFragment();
            case 1:
                return new DepositFragment();
            case 2:
                return new VatFragment();
            // Every index past 2 gives the investment tab. Adding a tab means adding a case here
            // and a title above, in step.
            default:
                return new InvestmentFragment();
        }
    }

    @Override
    protected ToolTabBar bindTabBar(View view) {
        return FragmentFinanceBinding.bind(view).tabBar;
    }
}
