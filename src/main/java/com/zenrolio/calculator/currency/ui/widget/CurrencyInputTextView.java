/*
 * Text view for an entered currency amount that reweights whatever typeface the superclass set
 * from attributes and style, using TypefaceUtils.withWeight with TextWeights.valueWeight.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ConstructorMarker;
import unnamed.TextWeights;
import unnamed.TypefaceUtils;

public final class CurrencyInputTextView extends AppCompatTextView {
    public CurrencyInputTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CurrencyInputTextView(Context context, AttributeSet attributes) {
        this(context, attributes, 0, 4, null);
    }

    public CurrencyInputTextView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        Typeface typeface = getTypeface();
        setTypeface(TypefaceUtils.withWeight(context, typeface, TextWeights.valueWeight));
    }

    public CurrencyInputTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Bit 2 of mask nulls attributeSet and bit 4 replaces defStyleAttr with textViewStyle; the
        // two shorter constructors pass 6 and 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
