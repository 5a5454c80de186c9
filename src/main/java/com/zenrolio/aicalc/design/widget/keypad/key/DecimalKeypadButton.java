/*
 * A digit-styled key whose icon comes from the DecimalSymbol passed to setDecimalSymbol. This lets
 * KeypadLayout switch every such key between the keypad_point and keypad_comma drawables.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import unnamed.Branches;
import unnamed.DecimalSymbol;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadButton;

public final class DecimalKeypadButton extends KeypadButton {

    public DecimalKeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public DecimalKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.drawable.key_digit_background, context.getColor(R.color.decimal_button_glyph));
    }

    public DecimalKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public void setDecimalSymbol(DecimalSymbol decimalSymbol) {
        // Ordinal 0 selects keypad_point and ordinal 1 selects keypad_comma. Any other ordinal
        // calls Branches.unreachable and returns, leaving the icon unchanged. A null symbol throws
        // here on ordinal().
        int ordinal = decimalSymbol.ordinal();
        int iconRes;
        if (ordinal == 0) {
            iconRes = R.drawable.keypad_point;
        } else {
            if (ordinal != 1) {
                Branches.unreachable();
                return;
            }
            iconRes = R.drawable.keypad_comma;
        }
        setImageResource(iconRes);
    }
}
