/*
 * Immutable input for the theme picker: the current theme, the light and dark style ids, four
 * preview drawables and three switches. Every class is Serializable, so the whole object, nested
 * parts included, can go into a Bundle or Intent.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.Theme
import java.io.Serializable

/** What the theme picker shows: the current theme, its own light and dark styles, the previews. */
data class ChangeThemeInput(
    val theme: Theme,
    val themeStyles: ThemeStyles,
    val previewImages: PreviewImages,
    val primaryFeedbackEnabled: Boolean,
    val secondaryFeedbackEnabled: Boolean,
    val animateColors: Boolean,
) : Serializable {
    /**
     * Style resource ids; light and dark are chosen by the theme's dark flag.
     */
    data class ThemeStyles(@StyleRes val light: Int, @StyleRes val dark: Int) : Serializable

    data class PreviewImages(
        @DrawableRes val plusLight: Int,
        @DrawableRes val plusDark: Int,
        @DrawableRes val modernLight: Int,
        @DrawableRes val modernDark: Int,
    ) : Serializable
}
