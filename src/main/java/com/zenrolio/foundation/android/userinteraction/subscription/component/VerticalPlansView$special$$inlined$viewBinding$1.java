/*
 * A one-argument function object that passes its argument to a5.l_2.f with the label "it", then
 * ignores it and returns what an a_2 made for ViewVerticalPlansBinding yields for the ViewGroup
 * captured at construction.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import N0.a_2;

import Z4.l_2;

import a5.m_2;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding;

public final class VerticalPlansView$special$$inlined$viewBinding$1 extends m_2 implements l_2 {
    public final ViewGroup view;

    public VerticalPlansView$special$$inlined$viewBinding$1(ViewGroup view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object p(Object parent) {
        a5.l_2.f((ViewGroup) parent, "it");
        return new a_2<>(ViewVerticalPlansBinding.class).a(view);
    }
}
