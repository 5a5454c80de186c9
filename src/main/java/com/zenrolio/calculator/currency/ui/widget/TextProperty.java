/*
 * Observable holder whose afterChange asks its view for a new layout, so UpdateDateView
 * re-ellipsizes and re-measures after its text changes.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.View;

import unnamed.ObservableValue;
import unnamed.PropertyRef;

public final class TextProperty extends ObservableValue {
    public final View view;

    public TextProperty(Object initialValue, View view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        this.view.requestLayout();
    }
}
