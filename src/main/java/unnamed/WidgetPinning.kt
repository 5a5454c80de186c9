/*
 * Asks the launcher to pin one of the app's widgets, and returns false wherever that request
 * cannot be made.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.zenrolio.calculator.droidphone.widget.ConverterWidgetProvider

/** Asks the launcher to pin a widget to the home screen, where the platform supports it (API 26+). */
object WidgetPinning {
    /** The provider of each widget the app offers. */
    fun provider(context: Context, type: WidgetType): ComponentName = when (type) {
        // Each new WidgetType needs its provider class here.
        WidgetType.CONVERTER -> ComponentName(context, ConverterWidgetProvider::class.java)
    }

    @JvmStatic
    fun requestPin(context: Context, type: WidgetType): Boolean {
        // Pin requests exist only from API 26.
        if (Build.VERSION.SDK_INT < 26) return false
        val manager = AppWidgetManager.getInstance(context) ?: return false
        // The request is sent only if the launcher supports pinning. No callback or extras are
        // passed.
        return manager.isRequestPinAppWidgetSupported && manager.requestPinAppWidget(provider(context, type), null, null)
    }
}
