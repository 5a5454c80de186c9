/*
 * Sets the contrast of the system bars' icons for the activity's window through the compat insets
 * controller.
 */
package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** Sets whether the status and navigation bars of the activity's window draw light (dark-icon) content. */
class StatusBarController(private val activity: Activity) {
    fun configure(lightStatusBar: Boolean, lightNavigationBar: Boolean) {
        val window = activity.window
        // The compat controller applies the appearance on older platform versions as well.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // true asks for dark icons suited to a light bar background, and false asks for light
        // icons.
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightNavigationBar
    }
}
