/*
 * Formats finance results as two-decimal strings in the current app number format, and shows or
 * hides the result views.
 */
package com.zenrolio.calculator.finance;

import android.view.View;

import java.util.Locale;

import unnamed.InputNumberFormat;
import unnamed.NumberFormatProvider;

/** Amounts and percentages of the finance results, in the app's number format, and their showing. */
final class ResultFormat {
    private ResultFormat() {
    }

    static String money(double value) {
        // Locale.ROOT fixes the raw form to a point and no grouping, which the app format then
        // restyles. E.g. 1234.5 becomes 1234.50 before formatting.
        return number(String.format(Locale.ROOT, "%.2f", value));
    }

    static String percent(double value) {
        return number(String.format(Locale.ROOT, "%.2f", value)) + " %";
    }

    /** Shows the result views, or hides them while a needed input is empty. */
    static void setShown(boolean shown, View... views) {
        for (View view : views) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private static String number(String raw) {
        InputNumberFormat format = NumberFormatProvider.current();
        // The sign is split off and put back, so the app format is only given an unsigned number.
        return raw.startsWith("-") ? "-" + format.format(raw.substring(1)) : format.format(raw);
    }
}
