/*
 * Holds the currency converter's two rows, selected row and input, and the latest rates, each as a
 * StateFlow read from SharedPreferences at construction and written back on every change. Screens
 * share one instance per application through get. They push row edits through setState or
 * setCurrency, and call refresh to fetch new rates in the background, often after checking
 * isStale. A refresh moves requestState to pending and then to success or failure. Only success
 * replaces the stored rates and their timestamp.
 */
package com.zenrolio.calculator.currency.impl

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi
import com.zenrolio.calculator.decimal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.RequestState
import unnamed.RequestStateFailure
import unnamed.RequestStateIdle
import unnamed.RequestStatePending
import unnamed.RequestStateSuccess

/**
 * The converter's state and rates, kept in one preferences file that the currency screen and the
 * widget both read. Rates are fetched from the rates server (base URL: the stored setting
 * [KEY_BASE_URL], else R.string.openexchange_base_url) through OpenExchangeApi, all against one base;
 * a failed fetch keeps the last rates.
 */
class CurrencyRepository internal constructor(context: Context, private val clock: () -> Long) {
    private val context = context.applicationContext
    private val prefs: SharedPreferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * Refreshes launch on the main dispatcher. The SupervisorJob keeps a failing child from
     * cancelling the scope, so later refreshes can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The running refresh, kept so that refresh can ignore calls made while one is in flight.
     */
    private var refreshJob: Job? = null

    /**
     * Starts from the saved rows, so the screen shows the last choice before anything is written.
     */
    private val _state = MutableStateFlow(readState())
    val state: StateFlow<ConverterState> = _state

    /**
     * With no saved rates the map is empty and updatedAt is 0, which isStale reports as stale once
     * the clock is past one hour.
     */
    private val _rates = MutableStateFlow(Rates(readRates(), prefs.getLong(KEY_UPDATED_AT, 0L)))
    val rates: StateFlow<Rates> = _rates

    /**
     * Idle until the first refresh; after that it holds the last outcome until the next refresh.
     */
    private val _requestState = MutableStateFlow<RequestState>(RequestStateIdle)
    val requestState: StateFlow<RequestState> = _requestState

    /** The rates per one unit of the base, and when they were fetched (0: never). */
    data class Rates(val values: Map<String, Double>, val updatedAt: Long)

    /**
     * apply updates the preferences in memory at once and writes them to disk in the background;
     * only then is the new state published to collectors.
     */
    fun setState(state: ConverterState) {
        prefs.edit().putString(KEY_TOP, state.top).putString(KEY_BOTTOM, state.bottom)
            .putInt(KEY_SELECTED, state.selected).putString(KEY_INPUT, state.input).apply()
        _state.value = state
    }

    /** Puts [code] in the row at [position]; choosing the other row's currency swaps the two. */
    fun setCurrency(position: Int, code: String) {
        // Example with top USD and bottom EUR: choosing EUR for row 0 finds it in the other row,
        // so the rows become EUR and USD. Choosing GBP instead gives GBP and EUR.
        val current = _state.value
        val other = if (position == 0) current.bottom else current.top
        val replaced = if (position == 0) current.top else current.bottom
        val otherCode = if (other == code) replaced else other
        setState(if (position == 0) current.copy(top = code, bottom = otherCode) else current.copy(top = otherCode, bottom = code))
    }

    /** Rates older than an hour, or none at all. */
    fun isStale(): Boolean = clock() - _rates.value.updatedAt > STALE_AFTER_MS

    fun refresh() {
        // A call while a fetch is running returns at once and leaves requestState at pending.
        if (refreshJob?.isActive == true) return
        _requestState.value = RequestStatePending
        refreshJob = scope.launch {
            val fetched = try {
                // Asks for every code the converter knows, all against USD. The client is built
                // inside the try, so a base URL that Retrofit rejects with an exception ends as a
                // failure, like a network error.
                val response = api().getLatest(BASE, CurrencyConverter.CODES.joinToString(","))
                // A non-2xx response, or a missing body or rates field, gives null and so a
                // failure.
                response.body()?.rates?.takeIf { response.isSuccessful }
            } catch (e: Exception) {
                null
            }
            // On failure the old rates and timestamp stay, so isStale keeps answering as before.
            if (fetched != null) {
                val rates = Rates(fetched, clock())
                // Saved as a JSON object of code to rate, the form that readRates parses back.
                prefs.edit().putString(KEY_RATES, JSONObject(fetched).toString()).putLong(KEY_UPDATED_AT, rates.updatedAt).apply()
                _rates.value = rates
                _requestState.value = RequestStateSuccess
            } else {
                _requestState.value = RequestStateFailure
            }
        }
    }

    /**
     * A stored setting overrides the bundled base URL.
     */
    fun baseUrl(): String = prefs.getString(KEY_BASE_URL, null) ?: context.getString(R.string.openexchange_base_url)

    /**
     * A new client is built on every call, so a changed base URL takes effect on the next refresh.
     */
    private fun api(): OpenExchangeApi = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(OpenExchangeApi::class.java)

    /**
     * First-run defaults: USD over EUR, row 0 selected, input "1".
     */
    private fun readState() = ConverterState(
        prefs.getString(KEY_TOP, "USD")!!,
        prefs.getString(KEY_BOTTOM, "EUR")!!,
        prefs.getInt(KEY_SELECTED, 0),
        prefs.getString(KEY_INPUT, "1")!!,
    )

    private fun readRates(): Map<String, Double> {
        // No saved rates gives an empty map without any parsing.
        val json = JSONObject(prefs.getString(KEY_RATES, null) ?: return emptyMap())
        // Each key of the saved object becomes a code, and its number becomes the rate.
        return json.keys().asSequence().associateWith { json.getDouble(it) }
    }

    companion object {
        const val PREFS = "currency"
        const val KEY_BASE_URL = "openexchange_base_url"
        private const val KEY_TOP = "top"
        private const val KEY_BOTTOM = "bottom"
        private const val KEY_SELECTED = "selected"
        private const val KEY_INPUT = "input"
        private const val KEY_RATES = "rates"
        private const val KEY_UPDATED_AT = "updated_at"
        private const val BASE = "USD"
        /**
         * One hour in milliseconds.
         */
        private const val STALE_AFTER_MS = 60 * 60 * 1000L

        @Volatile
        private var instance: CurrencyRepository? = null

        /**
         * Callers share one repository, and so one set of flows and one refresh job, as long as
         * the application context matches. The lock keeps two threads from each making one.
         */
        @JvmStatic
        fun get(context: Context): CurrencyRepository =
            synchronized(this) {
                // One per application: a new application (a new process, or a new test) gets its own.
                instance?.takeIf { it.context === context.applicationContext }
                    ?: CurrencyRepository(context, System::currentTimeMillis).also { instance = it }
            }
    }
}
