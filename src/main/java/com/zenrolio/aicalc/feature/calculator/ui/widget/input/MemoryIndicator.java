/*
 * A single-line text view that shows a memory value prefixed with "M=". Its constructor fixes its
 * color and size and excludes it from autofill and accessibility.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MemoryIndicator extends AppCompatTextView {
    public MemoryIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setEmojiCompatEnabled(false);
        // 2 is the platform's NO value for both autofill and accessibility importance.
        setImportantForAutofill(2);
        setImportantForAccessibility(2);
        setSingleLine(true);
        setTextColor(context.getColor(R.color.on_surface));
        // getDimension already returns pixels, so the size is applied in px units to avoid scaling
        // it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.memory_indicator_text_size));
        // A sample value is shown only in the layout editor preview; at runtime nothing is set
        // here.
        if (isInEditMode()) {
            setMemoryValue("1234567890");
        }
    }

    public final void setMemoryValue(CharSequence charSequence) {
        // Builds the text as "M=" followed by the given value, so "42" becomes "M=42", and passes
        // an immutable SpannedString copy to setText.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("M=");
        spannableStringBuilder.append(charSequence);
        setText(new SpannedString(spannableStringBuilder));
    }

    public MemoryIndicator(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public MemoryIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MemoryIndicator(Context context) {
        this(context, null, 0, 6, null);
    }
}
