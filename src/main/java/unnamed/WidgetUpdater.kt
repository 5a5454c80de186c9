/*
 * Rebuilds the converter views and pushes them to every placed converter widget.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.zenrolio.aicalc.feature.widgets.impl.ConverterWidgetViews
import com.zenrolio.calculator.droidphone.widget.ConverterWidgetProvider

/** Brings the converter widgets on the home screen up to the converter's current state. */
class WidgetUpdater {
    companion object {
        fun update(context: Context) {
            // With no manager there is nothing to update.
            val manager = AppWidgetManager.getInstance(context.applicationContext) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, ConverterWidgetProvider::class.java))
            // When no widget is placed, the views are not built at all.
            if (ids.isEmpty()) return
            // Every id receives the same views.
            manager.updateAppWidget(ids, ConverterWidgetViews.build(context))
        }
    }
}
