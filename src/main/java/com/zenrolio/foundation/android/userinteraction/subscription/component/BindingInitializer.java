/*
 * One-argument function that ignores its argument and creates a ViewPlanButtonBinding bound to the
 * parent view captured at construction; PlanButton2 supplies it when building its binding
 * property.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding;

import functions.UnaryFunction;

import runtime.LambdaBase;

import viewbinding.BindingFactory;

public final class BindingInitializer extends LambdaBase implements UnaryFunction {
    public final ViewGroup $parent;

    public BindingInitializer(ViewGroup parent) {
        super(1);
        this.$parent = parent;
    }

    @Override
    public final Object invoke(Object it) {
        return new BindingFactory<>(ViewPlanButtonBinding.class).bind(this.$parent);
    }
}
