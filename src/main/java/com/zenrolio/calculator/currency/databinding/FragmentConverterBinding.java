/*
 * Binds the converter fragment layout, whose root is a SwipeRefreshLayout, and exposes the rates
 * include, keypad and toolbar. bind looks up the children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names it. The currencies include is itself
 * bound by IncludeCurrencyRatesBinding.bind, which throws its own error if one of its own children
 * is missing.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.calculator.decimal.R;


public final class FragmentConverterBinding implements ViewBinding {
    public final IncludeCurrencyRatesBinding currenciesLayout;
    public final KeypadLayout keypadLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppToolbar toolbar;

    public FragmentConverterBinding(IncludeCurrencyRatesBinding includeCurrencyRatesBinding, KeypadLayout keypadLayout, SwipeRefreshLayout swipeRefreshLayout, AppToolbar appToolbar) {
        this.currenciesLayout = includeCurrencyRatesBinding;
        this.keypadLayout = keypadLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = appToolbar;
    }

    public static FragmentConverterBinding bind(View view) {
        // Stays currencies_layout when the include itself is absent; it is reassigned only in the
        // later failure branches, for example to keypad_layout when the include exists but the
        // keypad does not.
        int i = R.id.currencies_layout;
        View currenciesView = ViewBindings.findChildViewById(view, R.id.currencies_layout);
        if (currenciesView != null) {
            IncludeCurrencyRatesBinding currencyRatesBinding = IncludeCurrencyRatesBinding.bind(currenciesView);
            KeypadLayout keypadLayout = (KeypadLayout) ViewBindings.findChildViewById(view, R.id.keypad_layout);
            if (keypadLayout != null) {
                // The root must be a SwipeRefreshLayout, or this cast throws ClassCastException;
                // it is stored as refreshLayout, which getRoot returns.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (appToolbar != null) {
                    return new FragmentConverterBinding(currencyRatesBinding, keypadLayout, swipeRefreshLayout, appToolbar);
                }
                i = R.id.toolbar;
            } else {
                i = R.id.keypad_layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }
}
