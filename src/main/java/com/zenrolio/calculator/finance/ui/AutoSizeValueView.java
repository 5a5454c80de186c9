/*
 * Text view that, once the normal measure pass is done, enlarges its measured size so the current
 * text would fit at the auto-size maximum rather than only at the size it is drawn at. onMeasure
 * copies the live paint into measurePaint, raises the copy to that maximum, measures the text with
 * it, and replaces only the dimensions whose spec is not EXACTLY. The constructors all end in a
 * default-mask constructor that supplies textViewStyle as the default style attribute.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoSizeValueView extends AppCompatTextView {
    /**
     * Scratch paint reused by every measure pass; onMeasure overwrites it from the live paint each
     * time, so the paint that draws the text keeps its own size.
     */
    public final TextPaint measurePaint;

    public AutoSizeValueView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AutoSizeValueView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AutoSizeValueView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.measurePaint = new TextPaint();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextSize;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Build.VERSION.SDK_INT >= 27) {
            maxTextSize = getAutoSizeMaxTextSize();
        } else {
            maxTextSize = getAutoSizeMaxTextSize();
        }
        // Grow the measured size so the text fits at the maximum auto-size text size.
        if (maxTextSize > 0 && !(getPaint().getTextSize() >= maxTextSize)) {
            TextPaint textPaint = getPaint();
            TextPaint textPaint2 = this.measurePaint;
            // Copying the whole paint first keeps typeface and the other text settings, so the
            // copy differs from the drawn text only in size.
            textPaint2.set(textPaint);
            textPaint2.setTextSize((float) maxTextSize);
            int width;
            if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
                width = getMeasuredWidth();
            } else {
                // Width at the maximum size is rounded up and the compound paddings are added:
                // text measuring 120.3 px with 8 px paddings gives 121 + 16 = 137, and resolveSize
                // under an AT_MOST 130 spec caps that at 130. Taking the max with the measured
                // width means the view never ends up narrower than super made it.
                int textWidth = (int) ((float) Math.ceil((double) textPaint2.measureText(getText(), 0, getText().length())));
                width = View.resolveSize(Math.max(getMeasuredWidth(), getCompoundPaddingLeft() + textWidth + getCompoundPaddingRight()), widthMeasureSpec);
            }
            int height;
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
                height = getMeasuredHeight();
            } else {
                Paint.FontMetricsInt fontMetricsInt = textPaint2.getFontMetricsInt();
                int textHeight;
                // With font padding included the taller top-to-bottom extent is used, otherwise
                // ascent to descent, following the view's own includeFontPadding setting.
                if (getIncludeFontPadding()) {
                    textHeight = fontMetricsInt.bottom - fontMetricsInt.top;
                } else {
                    textHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
                }
                height = View.resolveSize(Math.max(getMeasuredHeight(), getCompoundPaddingTop() + textHeight + getCompoundPaddingBottom()), heightMeasureSpec);
            }
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Defaults are filled by bit: bit 2 replaces the attribute set with null and bit 4 replaces
     * defStyleAttr with android.R.attr.textViewStyle. The one-argument constructor passes 6 and
     * gets both; the two-argument one passes 4 and keeps its attributes.
     */
    public AutoSizeValueView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
