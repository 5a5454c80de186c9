/*
 * A stateless Kotlin function object, held in INSTANCE, that returns true exactly when its
 * argument implements SecondaryModeAware, and false for null.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import unnamed.SecondaryModeAware;

import kotlin.jvm.functions.Function1;

public final class SecondaryModeButtonPredicate implements Function1 {

    public static final SecondaryModeButtonPredicate INSTANCE = new SecondaryModeButtonPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof SecondaryModeAware);
    }
}
