/*
 * Holds the converter's pure rules, which both the currency screen and the widget call. They cover
 * a cross rate from one rate table, conversion of the typed text, formatting of amounts and rates,
 * keypad editing of the typed text and the currency search. ConverterState carries which row is
 * typed into, and the row not selected always shows a converted amount.
 */
package com.zenrolio.calculator.currency.impl

import com.zenrolio.calculator.decimal.R
import unnamed.CurrencyModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The two currencies of the converter, the row the keypad types into (0 top, 1 bottom) and what was typed. */
data class ConverterState(val top: String, val bottom: String, val selected: Int, val input: String) {
    /**
     * Any selected value other than 0 counts as the bottom row.
     */
    val selectedCode: String get() = if (selected == 0) top else bottom
    val otherCode: String get() = if (selected == 0) bottom else top
}

/** The converter's rules: cross rates from one table, the typed amount, the list search. */
object CurrencyConverter {
    /** The currencies the converter offers. */
    val CODES = listOf(
        "USD", "EUR", "GBP", "JPY", "CHF", "CAD", "AUD", "NZD", "CNY", "HKD", "INR", "KRW", "SGD",
        "SEK", "NOK", "DKK", "PLN", "CZK", "HUF", "TRY", "RUB", "UAH", "BRL", "MXN", "ZAR", "ILS",
    )

    /**
     * Counts every character of the typed text, the '.' included.
     */
    const val MAX_INPUT_LENGTH = 15

    /** How many units of [to] one unit of [from] buys, from rates that all share one base; null if either is missing. */
    fun rate(rates: Map<String, Double>, from: String, to: String): Double? {
        val fromRate = rates[from] ?: return null
        val toRate = rates[to] ?: return null
        if (fromRate == 0.0) return null
        // With USD 1.0, EUR 0.9 and GBP 0.8, EUR to GBP is 0.8/0.9 ≈ 0.8889. A zero rate for from
        // gives null, just like a missing one.
        return toRate / fromRate
    }

    fun convert(rates: Map<String, Double>, amount: String, from: String, to: String): Double? {
        val rate = rate(rates, from, to) ?: return null
        // Text that does not parse counts as 0.
        return (amount.toDoubleOrNull() ?: 0.0) * rate
    }

    /** What the top and bottom rows show: the typed amount in the selected row, the converted one ("-" without rates) in the other. */
    fun shownValues(state: ConverterState, rates: Map<String, Double>): Pair<String, String> {
        val other = convert(rates, state.input, state.selectedCode, state.otherCode)?.let { formatAmount(it) } ?: "-"
        // The selected row shows the typed text as it is, a trailing '.' included.
        return if (state.selected == 0) state.input to other else other to state.input
    }

    /** An amount with at most two decimals, as the other row shows it. */
    fun formatAmount(value: Double): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(BigDecimal(value).setScale(2, RoundingMode.HALF_UP))

    /**
     * Rounds half up to four decimals on the double's exact value, then drops trailing zeros, with
     * '.' as the separator whatever the locale. For example, 0.88888… gives "0.8889" and 2.0 gives
     * "2".
     */
    fun formatRate(value: Double): String =
        DecimalFormat("0.####", DecimalFormatSymbols(Locale.US)).format(BigDecimal(value).setScale(4, RoundingMode.HALF_UP))

    /** The typed amount after a keypad key; keys other than digits, the decimal, backspace and clear leave it. */
    fun applyKey(input: String, keyId: Int): String {
        // A digit key's index in DIGITS is the digit it types.
        val digit = DIGITS.indexOf(keyId)
        return when {
            digit >= 0 -> when {
                input.length >= MAX_INPUT_LENGTH -> input
                // A lone 0 is replaced, so no leading zero builds up: "0" then 7 gives "7", while
                // "0" then 0 stays "0".
                input == "0" -> digit.toString()
                else -> input + digit
            }
            keyId == R.id.keypad_comma -> if (input.contains('.') || input.length >= MAX_INPUT_LENGTH) input else "$input."
            // Backspace never leaves the text empty: "1" becomes "0".
            keyId == R.id.keypad_backspace -> if (input.length <= 1) "0" else input.dropLast(1)
            keyId == R.id.keypad_clear -> "0"
            else -> input
        }
    }

    /** The currencies whose code or name contains the query, ignoring case. */
    fun search(currencies: List<CurrencyModel>, query: String): List<CurrencyModel> {
        // A query of only spaces returns the whole list.
        val text = query.trim()
        if (text.isEmpty()) return currencies
        return currencies.filter { it.code.contains(text, ignoreCase = true) || it.name.contains(text, ignoreCase = true) }
    }

    /**
     * Must stay in order from 0 to 9, because applyKey uses the index as the digit.
     */
    private val DIGITS = listOf(
        R.id.keypad_0, R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4,
        R.id.keypad_5, R.id.keypad_6, R.id.keypad_7, R.id.keypad_8, R.id.keypad_9,
    )
}
