/*
 * Delegate for AppToolbar.mode that calls applyMode after a set with a different value, so the
 * property already holds the new mode when the click listeners read it.
 */
package com.zenrolio.aicalc.design.widget

import unnamed.AppToolbarMode
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ModeObserver<T>(
    defaultValue: T,
    private val toolbar: AppToolbar
) : ObservableProperty<T>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        if (oldValue != newValue) toolbar.applyMode(newValue as AppToolbarMode)
    }
}
