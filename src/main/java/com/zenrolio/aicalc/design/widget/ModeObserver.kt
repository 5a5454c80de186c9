package com.zenrolio.aicalc.design.widget

import unnamed.AppToolbarMode
import unnamed.a22
import unnamed.yn2

internal class ModeObserver<T>(
    defaultValue: T,
    private val toolbar: AppToolbar
) : yn2<T>(defaultValue) {
    /**
     * Equal values are skipped, so applyMode runs only on a real change.
     */
    override fun a(property: a22<*>, oldValue: T, newValue: T) {
        if (oldValue != newValue) toolbar.applyMode(newValue as AppToolbarMode)
    }
}
