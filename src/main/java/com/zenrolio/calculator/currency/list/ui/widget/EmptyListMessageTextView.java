/*
 * Text view for the empty-list message that, after the superclass applies XML attributes and
 * style, replaces its typeface with TypefaceUtils.withWeight of that typeface at
 * TextWeights.messageWeight.
 */
package com.zenrolio.calculator.currency.list.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ConstructorMarker;
import unnamed.TextWeights;
import unnamed.TypefaceUtils;

public final class EmptyListMessageTextView extends AppCompatTextView {
    public EmptyListMessageTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EmptyListMessageTextView(Context context, AttributeSet attributes) {
        this(context, attributes, 0, 4, null);
    }

    public EmptyListMessageTextView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        // Read after super so the typeface being reweighted is the one set from attributes or
        // style.
        Typeface typeface = getTypeface();
        setTypeface(TypefaceUtils.withWeight(context, typeface, TextWeights.messageWeight));
    }

    public EmptyListMessageTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Bit 2 of mask drops attributeSet and bit 4 swaps defStyleAttr for textViewStyle; the
        // one-argument constructor passes 6, so both apply.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
