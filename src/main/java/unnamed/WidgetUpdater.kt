package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Tells the converter widgets on the home screen to show the converter's current state. */
class WidgetUpdater {
    companion object {
        private const val PROVIDER = "com.zenrolio.calculator.droidphone.widget.ConverterWidgetProvider"

        fun update(context: Context) {
            val component = ComponentName(context, PROVIDER)
            val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(component) ?: return
            if (ids.isEmpty()) return
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(component)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
