/*
 * Sorts screens into three sizes by their current height in dp, and reads the system's status bar
 * and navigation bar heights in pixels.
 */
package unnamed

import android.content.Context

/** How large the screen is, smallest first. */
enum class DeviceType { SMALL, NORMAL, LARGE }

/** Under 600dp of height is a small screen, 900dp and more a large one. */
val Context.deviceType: DeviceType
    get() {
        val height = resources.configuration.screenHeightDp
        return when {
            // For example, a height of 640dp is NORMAL and 900dp is LARGE. The height follows the
            // current configuration, so a rotation can change the type.
            height < 600 -> DeviceType.SMALL
            height < 900 -> DeviceType.NORMAL
            else -> DeviceType.LARGE
        }
    }

val Context.statusBarHeight: Int
    get() = systemDimension("status_bar_height")

val Context.navigationBarHeight: Int
    get() = systemDimension("navigation_bar_height")

private fun Context.systemDimension(name: String): Int {
    // Looks the dimension up by name in the android package; if the system does not define it, the
    // height is 0.
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id != 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * The margins of a converter screen's two rows (the unit and the currency converter, alike):
 * topOffset, the status bar's height, goes above the top row and below the bottom row;
 * spacingOffset, the navigation bar's height, goes between the rows.
 */
object ScreenMetrics {
    @JvmStatic
    fun topOffset(context: Context): Int = context.statusBarHeight

    @JvmStatic
    fun spacingOffset(context: Context): Int = context.navigationBarHeight
}
