/*
 * Drawer row with a toggle that can show an icon before its text and that sends both row clicks
 * and toggle changes to the same click listener.
 */
package com.zenrolio.calculator.droidphone;

import widgets.CheckedChangeForwarder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerToggleItem;

public class CalculatorDrawerSwitchItem extends DrawerToggleItem {
    public static final int DEFAULT_MODE = 0;
    public boolean allowSwitch = true;

    public CalculatorDrawerSwitchItem(Context context) {
        super(context);
    }

    public CalculatorDrawerSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalculatorDrawerSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAllowSwitch(boolean allowSwitch) {
        this.allowSwitch = allowSwitch;
    }

    public void setLeftDrawable(Drawable drawable) {
        // The drawable goes in the left slot at its intrinsic size; the top, right and bottom
        // drawables are cleared.
        getTextView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Check changes on the toggle are wrapped in a CheckedChangeForwarder that holds this row
        // and the same listener, so flipping the switch reaches the row's listener too; each call
        // replaces the previous toggle listener.
        getToggle().setOnCheckedChangeListener(
            new CheckedChangeForwarder(this, onClickListener, 1));
    }
}
