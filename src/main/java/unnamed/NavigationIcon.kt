/*
 * Each constant carries its drawable and an onClick that finds the Activity behind the view's
 * context. CLOSE finishes that Activity, and MENU opens the drawer only when it is a
 * CalculatorMainActivity.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.annotation.DrawableRes
import com.zenrolio.calculator.decimal.R
import main.CalculatorMainActivity

/**
 * The navigation icon of a tool's toolbar or tab bar, and what tapping it does. The tool activities
 * name it ToolbarNavigation, NavigationAction and ToolMode too.
 */
enum class NavigationIcon(@DrawableRes val iconRes: Int) {
    /** Closes the screen the tool stands alone in. */
    CLOSE(R.drawable.ic_close_redist),

    /** Opens the main screen's drawer, for a tool in a tab of the main screen. */
    MENU(R.drawable.ic_menu);

    fun onClick(view: View) {
        var context = view.context
        // A view's context can be a ContextWrapper, such as a theme wrapper, so the loop unwraps
        // it until it reaches an Activity or a context that is not a wrapper. If no Activity of
        // the needed type is found, the click does nothing.
        while (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        when (this) {
            CLOSE -> (context as? Activity)?.finish()
            MENU -> (context as? CalculatorMainActivity)?.openDrawer()
        }
    }
}
