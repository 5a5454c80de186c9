/*
 * Supplies the plan button's view binding on demand: invoke binds PlanButtonBinding to the
 * ViewGroup given at construction, so binding can wait until that group's layout has been
 * inflated.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.PlanButtonBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingProvider extends Lambda implements Function0 {
    final ViewGroup viewGroup;

    public BindingProvider(ViewGroup group) {
        super(0);
        this.viewGroup = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewBinding invoke() {
        return PlanButtonBinding.bind(this.viewGroup);
    }
}
