/*
 * A stateless Kotlin function object, held in INSTANCE, that reports whether its argument is a
 * KeypadButton; null gives false.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import unnamed.KeypadButton;

import kotlin.jvm.functions.Function1;

public final class KeyButtonPredicate implements Function1 {

    public static final KeyButtonPredicate INSTANCE = new KeyButtonPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof KeypadButton);
    }
}
