/*
 * Delegate for AppToolbar.keypadMode that passes the new value to applyKeypadModeLabel after a set
 * whose value differs by equals; the initial value is never applied.
 */
package com.zenrolio.aicalc.design.widget

import unnamed.KeypadMode
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class KeypadModeObserver<T>(
    defaultValue: T,
    private val toolbar: AppToolbar
) : ObservableProperty<T>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        if (oldValue != newValue) toolbar.applyKeypadModeLabel(newValue as KeypadMode?)
    }
}
