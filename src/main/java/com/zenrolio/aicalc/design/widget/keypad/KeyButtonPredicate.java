package com.zenrolio.aicalc.design.widget.keypad;

import unnamed.KeypadButton;
import unnamed.UnaryFunction;

/**
 * True only for KeypadButton instances; null gives false, as instanceof does.
 */
public final class KeyButtonPredicate implements UnaryFunction {

    public static final KeyButtonPredicate INSTANCE = new KeyButtonPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof KeypadButton);
    }
}
