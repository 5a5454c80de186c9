/*
 * A one-argument function that captures a ViewGroup and ignores its own argument. It returns what
 * N0.a_2, given ViewPriceButtonBinding.class, produces for that group.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPriceButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceButtonInflater extends Lambda implements Function1 {
    public final ViewGroup $this_binding;

    public PriceButtonInflater(ViewGroup viewGroup) {
        super(1);
        this.$this_binding = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        return new N0.a_2<>(ViewPriceButtonBinding.class).a(this.$this_binding);
    }
}
