/*
 * The open base for the function keys here: the Cos, Sin, Tan, hyperbolic, Log10 and SecondMode
 * keys extend it, so each of them starts with the operation background and the operator glyph
 * colour.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadButton;

public class OperatorKeypadButton extends KeypadButton {

    public OperatorKeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public OperatorKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.drawable.key_operation_background, context.getColor(R.color.operator_button_glyph));
    }

    /**
     * Mask bit 2 replaces the attribute set with null; the one-argument constructor passes 2.
     */
    public OperatorKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
