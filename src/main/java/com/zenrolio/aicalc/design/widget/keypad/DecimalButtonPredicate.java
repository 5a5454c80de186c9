/*
 * A stateless Kotlin function object, held in INSTANCE, that returns true for a
 * DecimalKeypadButton and false for anything else, including null.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;


import kotlin.jvm.functions.Function1;

public final class DecimalButtonPredicate implements Function1 {

    public static final DecimalButtonPredicate INSTANCE = new DecimalButtonPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof DecimalKeypadButton);
    }
}
