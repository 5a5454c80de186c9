/*
 * Stores the banner height for BannerAwareFragmentContainerView as a boxed value. After each write
 * it hands the new height to each listener in that view's list, in list order.
 */
package com.zenrolio.calculator.view;

import java.util.ArrayList;

import unnamed.BannerHeightListener;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class BannerHeightProperty extends ObservableProperty<Object> {
    public final BannerAwareFragmentContainerView view;

    public BannerHeightProperty(Object initialValue, BannerAwareFragmentContainerView view) {
        super(initialValue);
        this.view = view;
    }

    // Notifies every registered listener of the new banner height.
    @Override
    public final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        property.getClass();
        // Values must be Numbers; the setter boxes an int, so a height of 48 arrives here as
        // Integer 48.
        int newHeight = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        for (BannerHeightListener listener : (ArrayList<BannerHeightListener>) view.listeners) {
            listener.onBannerHeightChanged(newHeight);
        }
    }
}
