package unnamed

import android.content.Context

/**
 * The margins of a converter screen's two rows (the unit and the currency converter), read from the
 * system's bar sizes: topOffset, the status bar's height, goes above the top row and below the
 * bottom row; spacingOffset, the navigation bar's height, goes between the rows.
 */
object ScreenMetrics {
    @JvmStatic
    fun topOffset(context: Context): Int = systemDimension(context, "status_bar_height")

    @JvmStatic
    fun spacingOffset(context: Context): Int = systemDimension(context, "navigation_bar_height")

    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id != 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
