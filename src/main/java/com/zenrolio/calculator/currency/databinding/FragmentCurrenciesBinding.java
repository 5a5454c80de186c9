/*
 * Binds the currency list screen: a ConstraintLayout root holding the currencies list, an
 * empty-search label and a toolbar. bind checks the children in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.calculator.currency.list.ui.widget.EmptyListMessageTextView;
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesList;
import com.zenrolio.calculator.decimal.R;


public final class FragmentCurrenciesBinding implements ViewBinding {
    public final CurrenciesList currenciesList;
    public final EmptyListMessageTextView emptySearchLabel;
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    /**
     * Stores its arguments without null checks; bind is the path that verifies each child exists
     * before calling it.
     */
    public FragmentCurrenciesBinding(ConstraintLayout constraintLayout, CurrenciesList currenciesList, EmptyListMessageTextView emptyListMessageTextView, AppToolbar appToolbar) {
        this.rootView = constraintLayout;
        this.currenciesList = currenciesList;
        this.emptySearchLabel = emptyListMessageTextView;
        this.toolbar = appToolbar;
    }

    public static FragmentCurrenciesBinding bind(View view) {
        // i is reassigned just before each lookup, so when a check fails it already holds that
        // view's id; e.g. a missing label puts empty_search_label in the message.
        int i = R.id.currencies_list;
        CurrenciesList currenciesList = (CurrenciesList) ViewBindings.findChildViewById(view, R.id.currencies_list);
        if (currenciesList != null) {
            i = R.id.empty_search_label;
            EmptyListMessageTextView emptyListMessageTextView = (EmptyListMessageTextView) ViewBindings.findChildViewById(view, R.id.empty_search_label);
            if (emptyListMessageTextView != null) {
                i = R.id.toolbar;
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (appToolbar != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new FragmentCurrenciesBinding((ConstraintLayout) view, currenciesList, emptyListMessageTextView, appToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
