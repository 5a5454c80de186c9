package com.zenrolio.aicalc.design.widget.keypad;

import unnamed.SecondaryModeAware;
import unnamed.UnaryFunction;

/**
 * True only for views implementing SecondaryModeAware; null gives false, as instanceof does.
 */
public final class SecondaryModeButtonPredicate implements UnaryFunction {

    public static final SecondaryModeButtonPredicate INSTANCE = new SecondaryModeButtonPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof SecondaryModeAware);
    }
}
