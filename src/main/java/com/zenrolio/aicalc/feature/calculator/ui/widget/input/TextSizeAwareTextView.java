package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ValueCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Reports its text size through onTextSizeChanged after each layout, but only when the size has
 * changed.
 */
public final class TextSizeAwareTextView extends AppCompatTextView {
    // Property metadata for the observed lastTextSize value
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(TextSizeAwareTextView.class, "lastTextSize", "getLastTextSize()F", 0)};

    public ValueCallback onTextSizeChanged;

    public final TextSizeObserver lastTextSizeObserver;

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The observer is seeded with the size at construction. The first layout therefore fires
        // the callback only if that size differs from the construction size.
        this.lastTextSizeObserver = new TextSizeObserver(getTextSize(), this);
    }

    private final float getLastTextSize() {
        KProperty property = PROPERTIES[0];
        TextSizeObserver textSizeObserver = this.lastTextSizeObserver;
        return ((Number) textSizeObserver.getValue(this, property)).floatValue();
    }

    private final void setLastTextSize(float f) {
        KProperty property = PROPERTIES[0];
        Float boxed = f;
        this.lastTextSizeObserver.setValue(this, property, boxed);
    }

    public final ValueCallback getOnTextSizeChanged() {
        return this.onTextSizeChanged;
    }

    @Override
    public final void onLayout(boolean z, int n, int n2, int n3, int n4) {
        // The size is read after super.onLayout, so it is the value the layout pass left.
        super.onLayout(z, n, n2, n3, n4);
        setLastTextSize(getTextSize());
    }

    public final void setOnTextSizeChanged(ValueCallback callback) {
        this.onTextSizeChanged = callback;
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker marker) {
        // Unlike the sibling fields, the default style here is 0 rather than textViewStyle.
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextSizeAwareTextView(Context context) {
        this(context, null, 0, 6, null);
    }
}
