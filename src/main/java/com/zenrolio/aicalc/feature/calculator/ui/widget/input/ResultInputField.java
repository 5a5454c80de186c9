/*
 * An input field for the result that colors its text by input mode, the reverse of the expression
 * field, and registers a long-click listener built on a ViewCallback. It stores copy and menu-show
 * callbacks but, unlike the expression field, has no paste callback. Nothing in this class invokes
 * them.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.decimal.R;

import unnamed.BaseInputField;
import unnamed.Callback;
import unnamed.CallbackLongClickListener;
import unnamed.Branches;
import unnamed.ViewCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultInputField extends BaseInputField {
    public static final int DEFAULT_VALUE = 0;

    public final int primaryTextColor;
    public final int secondaryTextColor;

    public Callback onCopyClick;
    public Callback onMenuShowRequest;

    public ResultInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.primaryTextColor = getContext().getColor(R.color.on_surface);
        this.secondaryTextColor = getContext().getColor(R.color.on_surface_variant);
        ViewCallback viewCallback = new ViewCallback(this, 4);
        setOnLongClickListener(new CallbackLongClickListener(viewCallback, 2));
    }

    @Override
    public final void updateTextColor() {
        // Ordinal 0 gives secondaryTextColor and ordinal 1 gives primaryTextColor, the opposite of
        // ExpressionInputField for the same ordinal. Any other ordinal reaches
        // Branches.unreachable and returns without setting a color.
        int ordinal = getInputMode().ordinal();
        int color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.unreachable();
                return;
            }
            color = primaryTextColor;
        } else {
            color = secondaryTextColor;
        }
        setTextColor(color);
    }

    public final Callback getOnCopyClick() {
        return this.onCopyClick;
    }

    public final Callback getOnMenuShowRequest() {
        return this.onMenuShowRequest;
    }

    public final void setOnCopyClick(Callback callback) {
        this.onCopyClick = callback;
    }

    public final void setOnMenuShowRequest(Callback callback) {
        this.onMenuShowRequest = callback;
    }

    public ResultInputField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with
        // android.R.attr.textViewStyle. The public two-argument constructor passes 4 and the
        // one-argument constructor passes 6.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public ResultInputField(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ResultInputField(Context context) {
        this(context, null, 0, 6, null);
    }
}
