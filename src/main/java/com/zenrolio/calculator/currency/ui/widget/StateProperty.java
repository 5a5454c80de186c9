/*
 * Observable holder whose afterChange requests a new layout of its view, so UpdateDateView
 * re-measures after its request state changes.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.View;

import unnamed.ObservableValue;
import unnamed.PropertyRef;

public final class StateProperty extends ObservableValue {
    public final View view;

    public StateProperty(Object initialValue, View view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        this.view.requestLayout();
    }
}
