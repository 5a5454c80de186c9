/*
 * Builds the converter widget's RemoteViews from a one-time snapshot of CurrencyRepository's
 * state, rates and request state. It formats them with the same CurrencyConverter calls as the
 * currency screen, so both show the same values. Nothing here observes the repository; the widget
 * shows new values only when build is called again. The theme decides the layout and text colour,
 * and themeStyle passes the same theme on to the screen that a tap opens.
 */
package com.zenrolio.aicalc.feature.widgets.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import com.zenrolio.calculator.currency.CurrencyActivity
import com.zenrolio.calculator.currency.impl.CurrencyConverter
import com.zenrolio.calculator.currency.impl.CurrencyRepository
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.ApplicationDelegate
import themes.ThemeManager
import unnamed.RequestStatePending

/**
 * The converter widget's views: the currency screen's two currencies, their values, the rate and
 * the update date, from the same stored state and rates; light or dark by the app's theme. A tap
 * opens the currency screen.
 */
object ConverterWidgetViews {
    private val TEXTS = intArrayOf(
        R.id.top_currency_name, R.id.top_currency_value, R.id.bottom_currency_name,
        R.id.bottom_currency_value, R.id.rate_text, R.id.update_date_text,
    )

    fun build(widgetContext: Context): RemoteViews {
        // Works from the application context, whatever context the caller passes.
        val context = widgetContext.applicationContext
        val repository = CurrencyRepository.get(context)
        val state = repository.state.value
        val rates = repository.rates.value
        val dark = isDarkTheme(context)
        val views = RemoteViews(context.packageName, if (dark) R.layout.appwidget_converter_dark else R.layout.appwidget_converter_light)
        // TEXTS lists every text view, so each one gets the dark text colour.
        if (dark) {
            val color = context.getColor(R.color.widget_text_dark)
            TEXTS.forEach { views.setTextColor(it, color) }
        }
        val (topValue, bottomValue) = CurrencyConverter.shownValues(state, rates.values)
        views.setTextViewText(R.id.top_currency_name, state.top)
        views.setTextViewText(R.id.top_currency_value, topValue)
        views.setTextViewText(R.id.bottom_currency_name, state.bottom)
        views.setTextViewText(R.id.bottom_currency_value, bottomValue)
        // rate is null when either currency has no rate, which leaves the rate text empty.
        val rate = CurrencyConverter.rate(rates.values, state.top, state.bottom)
        views.setTextViewText(
            R.id.rate_text,
            rate?.let { context.getString(R.string.currency_rate_format, state.top, CurrencyConverter.formatRate(it), state.bottom) } ?: "",
        )
        // An updatedAt of 0 means the rates were never fetched.
        views.setTextViewText(
            R.id.update_date_text,
            if (rates.updatedAt == 0L) context.getString(R.string.currency_rates_never_updated)
            else DateUtils.formatDateTime(context, rates.updatedAt, UPDATE_DATE_FLAGS),
        )
        // While a fetch is pending, the progress indicator replaces the date icon.
        val pending = repository.requestState.value == RequestStatePending
        views.setViewVisibility(R.id.update_progress, if (pending) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.update_date_icon, if (pending) View.GONE else View.VISIBLE)

        // Request code 0 and FLAG_UPDATE_CURRENT make each build reuse one pending intent and
        // replace its theme extra. FLAG_ACTIVITY_NEW_TASK is needed because the activity starts
        // from outside any activity.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, CurrencyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra.theme_id", themeStyle(context)),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // All three rows open the same screen.
        views.setOnClickPendingIntent(R.id.top_currency_row, open)
        views.setOnClickPendingIntent(R.id.bottom_currency_row, open)
        views.setOnClickPendingIntent(R.id.rate_row, open)
        return views
    }

    private fun isDarkTheme(context: Context): Boolean {
        // Falls back to light when the application or its container offers no ThemeManager.
        val application = context.applicationContext as? ApplicationDelegate ?: return false
        return application.container?.resolve(ThemeManager::class.java)?.isDarkTheme() ?: false
    }

    /** The style of the app's current theme, which the currency screen takes as its theme extra. */
    private fun themeStyle(context: Context): Int {
        val application = context.applicationContext as? ApplicationDelegate
        val theme = application?.container?.resolve(ThemeManager::class.java)?.currentTheme
        // Without a ThemeManager, the Classic style is passed.
        return if (theme != null) ThemeManager.styleOf(theme) else R.style.Theme_CalculatorPlus_Classic
    }

    /** Abbreviated date and time, as the currency screen shows it. */
    private const val UPDATE_DATE_FLAGS = 524305
}
