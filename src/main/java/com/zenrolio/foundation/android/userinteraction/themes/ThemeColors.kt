/*
 * Resolves the six picker colours once, when constructed from the given context. Later
 * configuration or theme changes do not update an existing instance, so a new one must be made to
 * pick them up.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.decimal.R

/** The picker's label, border and text colours for a light and a dark theme. */
class ThemeColors(context: Context) {
    val lightLabelColor = ContextCompat.getColor(context, R.color.themes_label_light)
    val darkLabelColor = ContextCompat.getColor(context, R.color.themes_label_dark)
    val lightBorderColor = ContextCompat.getColor(context, R.color.themes_border_light)
    val darkBorderColor = ContextCompat.getColor(context, R.color.themes_border_dark)
    val lightTextColor = ContextCompat.getColor(context, R.color.themes_text_light)
    val darkTextColor = ContextCompat.getColor(context, R.color.themes_text_dark)
}
