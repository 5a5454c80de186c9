/*
 * Shows the angle unit it is given and keeps no unit of its own, so its text changes only through
 * setTrigUnit.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.TrigUnit;

/** Shows the trigonometric keys' angle unit, DEG or RAD; tapping it switches the unit. */
public final class TrigUnitSwitchView extends AppCompatTextView {
    public TrigUnitSwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts as DEG until setTrigUnit is called.
        setTrigUnit(TrigUnit.DEG);
    }

    public void setTrigUnit(TrigUnit trigUnit) {
        setText(trigUnit == TrigUnit.DEG ? R.string.calc_trig_unit_deg : R.string.calc_trig_unit_rad);
    }
}
