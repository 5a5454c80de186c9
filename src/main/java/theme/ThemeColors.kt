/*
 * Resolves theme colour attributes to ARGB ints or to single-colour state lists.
 */
package theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.color.MaterialColors

/** A colour of the theme, by its attribute. */
object ThemeColors {
    /**
     * An attribute the theme does not define resolves to black instead of failing.
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, Color.BLACK)

    @JvmStatic
    fun resolveColorStateList(context: Context, attr: Int): ColorStateList =
        ColorStateList.valueOf(resolveColor(context, attr))
}

/**
 * An extension shortcut for Kotlin callers.
 */
fun Context.getThemeColor(attr: Int): Int = ThemeColors.resolveColor(this, attr)
