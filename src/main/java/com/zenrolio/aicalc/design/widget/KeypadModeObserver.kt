package com.zenrolio.aicalc.design.widget

import unnamed.KeypadMode
import unnamed.a22
import unnamed.yn2

internal class KeypadModeObserver<T>(
    defaultValue: T,
    private val toolbar: AppToolbar
) : yn2<T>(defaultValue) {
    /**
     * The cast allows null, matching keypadMode's nullable type.
     */
    override fun a(property: a22<*>, oldValue: T, newValue: T) {
        if (oldValue != newValue) toolbar.applyKeypadModeLabel(newValue as KeypadMode?)
    }
}
