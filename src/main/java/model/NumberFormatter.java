package model;

import grouping.ThousandsSeparatorSettings;

import separators.DecimalSeparatorSettings;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number formatting for the locale, with the user's decimal and thousands separators. */
public final class NumberFormatter {
    public static int initMarker;

    public final Locale locale;
    public final DecimalFormatSymbols symbols;
    public final boolean scientific;
    private final char decimalSeparator;
    private final char groupingSeparator;

    public NumberFormatter(Locale locale, DecimalFormatSymbols symbols, DecimalSeparatorSettings decimalSettings,
                           ThousandsSeparatorSettings thousandsSettings, boolean scientific) {
        this.locale = locale;
        this.symbols = symbols;
        this.scientific = scientific;
        this.decimalSeparator = decimalSettings == null
            ? symbols.getDecimalSeparator() : decimalSettings.toChar(symbols.getDecimalSeparator());
        this.groupingSeparator = thousandsSettings == null
            ? symbols.getGroupingSeparator() : thousandsSettings.toChar(symbols.getGroupingSeparator());
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    /** 0 when numbers are not grouped. */
    public char getGroupingSeparator() {
        return groupingSeparator;
    }
}
