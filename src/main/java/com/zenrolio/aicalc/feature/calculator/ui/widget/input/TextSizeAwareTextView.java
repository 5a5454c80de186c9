/*
 * A text view that reports changes in its text size. After every layout it writes the current size
 * into an observable property, and TextSizeObserver calls onTextSizeChanged with the new size only
 * when it differs from the last one recorded. The observer is seeded in the constructor, so a
 * first layout at the initial size stays silent.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ValueCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class TextSizeAwareTextView extends AppCompatTextView {
    // Property metadata for the observed lastTextSize value
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(TextSizeAwareTextView.class, "lastTextSize", "getLastTextSize()F", 0)};

    public ValueCallback onTextSizeChanged;

    public final TextSizeObserver lastTextSizeObserver;

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // getTextSize here already reflects any size from attributeSet, since the super
        // constructor has applied it.
        this.lastTextSizeObserver = new TextSizeObserver(getTextSize(), this);
    }

    private final float getLastTextSize() {
        KProperty property = PROPERTIES[0];
        TextSizeObserver textSizeObserver = this.lastTextSizeObserver;
        return ((Number) textSizeObserver.getValue(this, property)).floatValue();
    }

    /**
     * setValue stores the boxed size and then runs afterChange, which compares it with the
     * previous size.
     */
    private final void setLastTextSize(float f) {
        KProperty property = PROPERTIES[0];
        Float boxed = f;
        this.lastTextSizeObserver.setValue(this, property, boxed);
    }

    public final ValueCallback getOnTextSizeChanged() {
        return this.onTextSizeChanged;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is read after super.onLayout has run. For example, with 48f seeded, a layout at
        // 36f fires the callback with 36f, and the next layout at 36f does nothing.
        setLastTextSize(getTextSize());
    }

    public final void setOnTextSizeChanged(ValueCallback callback) {
        this.onTextSizeChanged = callback;
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Unlike the other input widgets, bit 4 of mask defaults defStyleAttr to 0 rather than to
        // textViewStyle.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextSizeAwareTextView(Context context) {
        this(context, null, 0, 6, null);
    }
}
