/*
 * Supplies a ViewCurrencyLayoutBinding for one fixed ViewGroup, serving as the factory that
 * CurrencyLayout's binding delegate calls.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.calculator.currency.databinding.ViewCurrencyLayoutBinding;

import unnamed.ReflectionBinder;
import unnamed.UnaryFunction;

public final class BindingFactory implements UnaryFunction {
    /**
     * Its children must already be inflated when invoke runs, or the binding has nothing to bind.
     */
    public final ViewGroup group;

    public BindingFactory(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Object invoke(Object view) {
        // Binds the captured layout rather than the passed view
        return new ReflectionBinder(ViewCurrencyLayoutBinding.class).bind(this.group);
    }
}
