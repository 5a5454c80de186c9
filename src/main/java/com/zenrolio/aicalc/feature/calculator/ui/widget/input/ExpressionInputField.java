/*
 * An input field for the expression that sets its text color from the field's input mode and
 * registers a long-click listener built on a ViewCallback. The two colors are resolved once in the
 * constructor, and updateTextColor, the BaseInputField override, chooses between them by mode
 * ordinal. The copy, menu-show and paste callbacks are plain settable fields that this class
 * stores but never invokes itself.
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

public final class ExpressionInputField extends BaseInputField {
    public static final int DEFAULT_VALUE = 0;

    public final int primaryTextColor;
    public final int secondaryTextColor;

    public Callback onCopyClick;
    public Callback onMenuShowRequest;
    public Callback onPasteClick;

    public ExpressionInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Colors are read from the context once here, so updateTextColor always applies one of
        // these stored values rather than resolving resources again.
        this.primaryTextColor = getContext().getColor(R.color.on_surface);
        this.secondaryTextColor = getContext().getColor(R.color.on_surface_variant);
        ViewCallback viewCallback = new ViewCallback(this, 2);
        setOnLongClickListener(new CallbackLongClickListener(viewCallback, 2));
    }

    @Override
    public final void updateTextColor() {
        // Ordinal 0 selects primaryTextColor and ordinal 1 selects secondaryTextColor.
        // ResultInputField uses the reverse mapping, so for the same ordinal the two fields take
        // opposite colors. Any other ordinal calls Branches.unreachable and returns without
        // calling setTextColor.
        int ordinal = getInputMode().ordinal();
        int color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.unreachable();
                return;
            }
            color = secondaryTextColor;
        } else {
            color = primaryTextColor;
        }
        setTextColor(color);
    }

    public final Callback getOnCopyClick() {
        return this.onCopyClick;
    }

    public final Callback getOnMenuShowRequest() {
        return this.onMenuShowRequest;
    }

    public final Callback getOnPasteClick() {
        return this.onPasteClick;
    }

    public final void setOnCopyClick(Callback callback) {
        this.onCopyClick = callback;
    }

    public final void setOnMenuShowRequest(Callback callback) {
        this.onMenuShowRequest = callback;
    }

    public final void setOnPasteClick(Callback callback) {
        this.onPasteClick = callback;
    }

    /**
     * mask is a bitmask of omitted arguments. Bit 2 replaces attributeSet with null, and bit 4
     * replaces defStyleAttr with android.R.attr.textViewStyle. For example, 6 gives (null, textViewStyle),
     * and 4 keeps the given attributeSet.
     */
    public ExpressionInputField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public ExpressionInputField(Context context, AttributeSet attributeSet) {
        // The 0 passed here is discarded, because mask 4 substitutes android.R.attr.textViewStyle
        // for it.
        this(context, attributeSet, 0, 4, null);
    }

    public ExpressionInputField(Context context) {
        // With mask 6 both the attribute set and the style are defaulted, so the null and 0
        // arguments given here are ignored.
        this(context, null, 0, 6, null);
    }
}
