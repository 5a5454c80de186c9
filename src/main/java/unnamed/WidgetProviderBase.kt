/*
 * Base provider whose update handler gives every listed widget the same freshly built converter
 * views.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.zenrolio.aicalc.feature.widgets.impl.ConverterWidgetViews

/** The converter widget's provider: each update fills every widget with the converter's current state. */
abstract class WidgetProviderBase : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // One RemoteViews object serves all ids, so every widget instance shows identical content.
        appWidgetManager.updateAppWidget(appWidgetIds, ConverterWidgetViews.build(context))
    }
}
