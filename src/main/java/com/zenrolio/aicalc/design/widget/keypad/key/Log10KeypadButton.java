/*
 * An operator key whose icon follows secondary mode: setSecondaryMode shows keypad_log2 when the
 * flag is true and keypad_log10 when it is false.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class Log10KeypadButton extends OperatorKeypadButton implements SecondaryModeAware {

    public Log10KeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public Log10KeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Log10KeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryMode) {
        // The icon is set again on every call and no flag is stored, so repeating the same value
        // is harmless.
        setImageResource(secondaryMode ? R.drawable.keypad_log2 : R.drawable.keypad_log10);
    }
}
