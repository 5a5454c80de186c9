/*
 * A one-argument function that checks its argument is not null and then ignores it, always
 * creating a ViewPurchaseButtonsBinding from the stored view group. PurchaseButtons passes one
 * over itself as the factory for its binding delegate.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.view.ViewGroup;

import checks.NullChecks;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPurchaseButtonsBinding;

import function.UnaryFunction;

import internal.ArityLambda;

import viewbinding.ViewBindingCreator;

public final class BindingFactory extends ArityLambda implements UnaryFunction {
    public final ViewGroup viewGroup;

    public BindingFactory(ViewGroup viewGroup) {
        super(1);
        this.viewGroup = viewGroup;
    }

    @Override
    public Object invoke(Object it) {
        NullChecks.checkParameterNotNull(it, "it");
        return new ViewBindingCreator<>(ViewPurchaseButtonsBinding.class).create(this.viewGroup);
    }
}
