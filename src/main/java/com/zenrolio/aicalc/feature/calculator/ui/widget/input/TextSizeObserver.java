package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import unnamed.ValueCallback;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TextSizeObserver extends ObservableProperty<Object> {
    public final TextSizeAwareTextView view;

    public TextSizeObserver(Object object, TextSizeAwareTextView textSizeAwareTextView) {
        super(object);
        this.view = textSizeAwareTextView;
    }

    /**
     * Fires only when the two sizes differ and passes object2's size on. Repeated layouts at an
     * unchanged size stay silent. The comparison is exact float equality.
     */
    @Override
    public final void afterChange(KProperty<?> property, Object object, Object object2) {
        float f = ((Number) object2).floatValue();
        float f2 = ((Number) object).floatValue();
        if (f2 != f) {
            ValueCallback callback = this.view.getOnTextSizeChanged();
            if (callback != null) {
                callback.call(f);
            }
        }
    }
}
