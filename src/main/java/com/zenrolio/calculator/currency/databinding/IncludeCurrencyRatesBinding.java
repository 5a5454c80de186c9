/*
 * Binds the included currency-rates block, whose root is a CurrenciesLayout holding two currency
 * rows, the rate text, the update date and a spacer. bind checks the children in the order bottom
 * row, rate, top row, date, spacer and throws a NullPointerException naming the first one missing.
 * FragmentConverterBinding calls it for its currencies_layout child.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Space;

import com.zenrolio.calculator.currency.ui.widget.CurrenciesLayout;
import com.zenrolio.calculator.currency.ui.widget.CurrencyLayout;
import com.zenrolio.calculator.currency.ui.widget.CurrencyRateTextView;
import com.zenrolio.calculator.currency.ui.widget.UpdateDateView;
import com.zenrolio.calculator.decimal.R;


public final class IncludeCurrencyRatesBinding implements ViewBinding {
    @NonNull
    private final CurrenciesLayout rootView;

    public final CurrencyLayout currencyBottom;
    public final CurrencyRateTextView currencyRate;
    public final CurrencyLayout currencyTop;
    public final UpdateDateView updateDate;

    /**
     * Parameter order is bottom, rate, top, date: the first CurrencyLayout goes to currencyBottom
     * and the second to currencyTop, so swapping those two arguments swaps the rows.
     */
    public IncludeCurrencyRatesBinding(@NonNull CurrenciesLayout rootView, CurrencyLayout currencyLayout, CurrencyRateTextView currencyRateTextView, CurrencyLayout currencyLayout2, UpdateDateView updateDateView) {
        this.rootView = rootView;
        this.currencyBottom = currencyLayout;
        this.currencyRate = currencyRateTextView;
        this.currencyTop = currencyLayout2;
        this.updateDate = updateDateView;
    }

    public static IncludeCurrencyRatesBinding bind(View view) {
        int i = R.id.currency_bottom;
        CurrencyLayout currencyLayout = (CurrencyLayout) ViewBindings.findChildViewById(view, R.id.currency_bottom);
        if (currencyLayout != null) {
            i = R.id.currency_rate;
            CurrencyRateTextView currencyRateTextView = (CurrencyRateTextView) ViewBindings.findChildViewById(view, R.id.currency_rate);
            if (currencyRateTextView != null) {
                i = R.id.currency_top;
                CurrencyLayout currencyLayout2 = (CurrencyLayout) ViewBindings.findChildViewById(view, R.id.currency_top);
                if (currencyLayout2 != null) {
                    i = R.id.update_date;
                    UpdateDateView updateDateView = (UpdateDateView) ViewBindings.findChildViewById(view, R.id.update_date);
                    if (updateDateView != null) {
                        // The spacer must exist, but it is not stored in the binding.
                        if (((Space) ViewBindings.findChildViewById(view, R.id.update_date_spacer)) != null) {
                            CurrenciesLayout currenciesLayout = (CurrenciesLayout) view;
                            // The root cast throws ClassCastException if the included layout's
                            // root is not a CurrenciesLayout.
                            return new IncludeCurrencyRatesBinding((CurrenciesLayout) view, currencyLayout, currencyRateTextView, currencyLayout2, updateDateView);
                        }
                        // Unlike the other ids, the spacer's id is set only after its lookup
                        // fails, because i still holds update_date until then.
                        i = R.id.update_date_spacer;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public CurrenciesLayout getRoot() {
        return rootView;
    }
}
