/*
 * A self-inflating preview tile. setImageResource sets the base picture and setBorderColor tints
 * the overlay. updateSelection runs on every animation frame and splits one alpha between the dark
 * stroke, the light stroke and the overlay, so stroke and overlay always add up to full opacity.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.userinteraction.themes.databinding.ViewThemePreviewBinding

/**
 * One theme's preview. The selected one shows its stroke (dark or light, as its theme); while the
 * selection moves, the stroke fades in on the new one and out on the one before.
 */
class ThemePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding: ViewThemePreviewBinding

    init {
        // Inflates into this FrameLayout with the default attach, so bind can then find the
        // children below it.
        LayoutInflater.from(context).inflate(R.layout.view_theme_preview, this)
        binding = ViewThemePreviewBinding.bind(this)
        // Clickable so the tile receives taps and pressed state even without its own click
        // handler.
        isClickable = true
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.previewBase.setImageResource(resId)
    }

    /**
     * The newly selected tile at fraction 0.25 gets stroke alpha 0.25 and overlay 0.75; the tile
     * left behind gets stroke 0.75 and overlay 0.25; any other tile gets stroke 0 and a full
     * overlay. If both flags are set, selected wins.
     */
    fun updateSelection(selected: Boolean, prevSelected: Boolean, selectedDark: Boolean, prevDark: Boolean, fraction: Float) {
        isSelected = selected
        val strokeAlpha = when {
            selected -> fraction
            prevSelected -> 1 - fraction
            else -> 0f
        }
        // The stroke follows the theme of the tile whose selection it shows; when neither flag is
        // set its alpha is 0 anyway.
        val dark = if (selected) selectedDark else prevDark
        // Only one of the two strokes is visible at a time.
        binding.previewStrokeDark.alpha = if (dark) strokeAlpha else 0f
        binding.previewStrokeLight.alpha = if (dark) 0f else strokeAlpha
        binding.previewOverlay.alpha = 1 - strokeAlpha
    }

    fun setBorderColor(color: Int) {
        // Tints the overlay image, not the base preview.
        ImageViewCompat.setImageTintList(binding.previewOverlay, ColorStateList.valueOf(color))
    }
}
