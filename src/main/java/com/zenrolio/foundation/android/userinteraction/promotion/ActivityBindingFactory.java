/*
 * Adapts a binder into a one-argument function: the constructor stores it through the superclass,
 * and p casts its argument to an Activity and returns the binder's a result for it.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import Z4.l_2;

import a5.k_2;

import android.app.Activity;

public final class ActivityBindingFactory extends k_2 implements l_2 {

    public ActivityBindingFactory(Object binder) {
        super(1, binder, K0.a_2.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object p(Object activity) {
        Activity target = (Activity) activity;
        K0.a_2 binder = (K0.a_2) super.e;
        return binder.a(target);
    }
}
