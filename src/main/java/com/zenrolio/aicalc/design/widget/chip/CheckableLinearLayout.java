/*
 * A LinearLayout that keeps a checked flag and reports it to its drawables as the platform checked
 * state, so state-list backgrounds can react to it. setChecked and toggle change the flag and call
 * refreshDrawableState, and the framework then calls onCreateDrawableState, where the checked
 * state is merged in.
 */
package com.zenrolio.aicalc.design.widget.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {

    public CheckableLinearLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask swaps the attribute set for null and bit 4 swaps defStyleAttr for 0. The
     * one-argument constructor passes 6, so both defaults apply.
     */
    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes checkedState into the
        // array's spare space.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            View.mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change, so setting the same value twice
        // triggers no extra pass.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }

    public boolean checked = false;

    public static final int[] checkedState;

    static {
        new DefaultsMarker(null);
        checkedState = new int[]{android.R.attr.state_checked};
    }

    public static final class DefaultsMarker {
        public DefaultsMarker(DefaultConstructorMarker marker) {
        }
    }
}
