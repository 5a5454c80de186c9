/*
 * A SecondaryModeAware key that changes its background and glyph colour, not its icon. When the
 * flag is true, applyStyle switches it to the second-mode look, and when it is false, to the
 * ordinary operator look.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class SecondModeKeypadButton extends OperatorKeypadButton implements SecondaryModeAware {

    public SecondModeKeypadButton(Context context) {
        this(context, null, 2, null);
    }

    public SecondModeKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SecondModeKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryMode) {
        if (secondaryMode) {
            applyStyle(R.drawable.key_second_background, getContext().getColor(R.color.secondary_mode_button_glyph));
        } else {
            // This branch uses exactly the resources of OperatorKeypadButton's constructor, so
            // turning the mode off restores the key's initial look.
            applyStyle(R.drawable.key_operation_background, getContext().getColor(R.color.operator_button_glyph));
        }

    }
}
