/*
 * Text view for a currency rate that, after the superclass applies attributes and style, replaces
 * the resulting typeface with TypefaceUtils.withWeight of it at TextWeights.valueWeight.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ConstructorMarker;
import unnamed.TextWeights;
import unnamed.TypefaceUtils;

public final class CurrencyRateTextView extends AppCompatTextView {
    public CurrencyRateTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CurrencyRateTextView(Context context, AttributeSet attributes) {
        this(context, attributes, 0, 4, null);
    }

    public CurrencyRateTextView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        Typeface typeface = getTypeface();
        setTypeface(TypefaceUtils.withWeight(context, typeface, TextWeights.valueWeight));
    }

    public CurrencyRateTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Mask bit 2 clears attributeSet and bit 4 substitutes textViewStyle for defStyleAttr, so
        // the one-argument constructor's mask of 6 triggers both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
