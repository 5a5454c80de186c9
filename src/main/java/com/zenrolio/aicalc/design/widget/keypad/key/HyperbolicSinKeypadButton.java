/*
 * An operator key whose icon follows secondary mode: setSecondaryMode shows keypad_sinh_inv when
 * the flag is true and keypad_sinh when it is false, starting from the operator look set by the
 * superclass.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class HyperbolicSinKeypadButton extends OperatorKeypadButton implements SecondaryModeAware {

    public HyperbolicSinKeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public HyperbolicSinKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HyperbolicSinKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryMode) {
        // The icon is set again on every call and no flag is stored, so repeating the same value
        // is harmless.
        setImageResource(secondaryMode ? R.drawable.keypad_sinh_inv : R.drawable.keypad_sinh);
    }
}
