/*
 * A KeypadButton drawn with the digit key background and the number glyph colour, both passed to
 * the superclass at construction.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadButton;

public final class NumberKeypadButton extends KeypadButton {

    public NumberKeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public NumberKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.drawable.key_digit_background, context.getColor(R.color.number_button_glyph));
    }

    /**
     * Mask bit 2 replaces the attribute set with null. The one-argument constructor passes 2, so
     * creating the button in code gives it no attributes.
     */
    public NumberKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
