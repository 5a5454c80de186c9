package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import unnamed.ValueCallback;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TextSizeObserver extends ObservableProperty<Object> {
    public final TextSizeAwareTextView view;

    public TextSizeObserver(Object initialValue, TextSizeAwareTextView view) {
        super(initialValue);
        this.view = view;
    }

    /**
     * Fires only when the two sizes differ and passes the new size on. Repeated layouts at an
     * unchanged size stay silent. The comparison is exact float equality.
     */
    @Override
    public final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        float newSize = ((Number) newValue).floatValue();
        float oldSize = ((Number) oldValue).floatValue();
        if (oldSize != newSize) {
            ValueCallback callback = this.view.getOnTextSizeChanged();
            if (callback != null) {
                callback.call(newSize);
            }
        }
    }
}
