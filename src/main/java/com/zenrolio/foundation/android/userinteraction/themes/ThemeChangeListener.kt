/*
 * A single-method callback, so a lambda or a host such as ThemesActivity can receive each
 * animation step.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.Theme

/** Told, frame by frame, how far the picker's colours have gone from one theme to the other. */
fun interface ThemeChangeListener {
    /**
     * fraction runs from 0 at from to 1 at to.
     */
    fun onThemeTransition(from: Theme, to: Theme, fraction: Float)
}
