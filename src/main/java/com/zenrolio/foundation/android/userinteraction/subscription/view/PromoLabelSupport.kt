/*
 * Shared helpers for drawing promo labels. They cover label kinds, dp and sp conversion from the
 * system display metrics, a medium sans-serif font, colour lookup from a theme attribute and an
 * integer formatter.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import com.google.android.material.color.MaterialColors
import java.text.NumberFormat
import kotlin.math.roundToInt

/** What a promo label says: the popular plan, a discount of [amount] percent, or the best offer. */
sealed class PromotionStyle {
    object Popular : PromotionStyle()
    /**
     * amount is a whole percent, for example 30 for a 30% label.
     */
    data class Discount(val amount: Int) : PromotionStyle()
    object BestOffer : PromotionStyle()
}

/**
 * Converts through the Float version and rounds: 3 at density 2.75 gives 8.25, then 8.
 */
internal val Int.dp: Int get() = toFloat().dp.roundToInt()

/**
 * Uses the system's metrics, not a Context's, so it works without a view but ignores any
 * per-context overrides.
 */
internal val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * sp also follows the user's font scale, so labels grow with system text size.
 */
internal val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()

/** The labels' font: the medium weight of the system sans-serif. */
internal fun Context.fontTypeface(): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

/**
 * An attribute missing from the theme yields 0, a transparent colour.
 */
internal fun Context.resolveColor(attr: Int): ColorStateList =
    ColorStateList.valueOf(MaterialColors.getColor(this, attr, 0))

/** Whole numbers in the user's locale. */
internal fun formatter(): NumberFormat = NumberFormat.getIntegerInstance()
