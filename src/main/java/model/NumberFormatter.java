/*
 * Settles both separator characters once, in the constructor, from the locale's symbols and the
 * user's settings, and never lets the two be the same. formatPlain then rewrites plain numeric
 * text with them.
 */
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
        // A null settings object means the locale's own character is used; otherwise toChar is
        // given the locale's character as its fallback.
        char decimal = decimalSettings == null
            ? symbols.getDecimalSeparator() : decimalSettings.toChar(symbols.getDecimalSeparator());
        char grouping = thousandsSettings == null
            ? symbols.getGroupingSeparator() : thousandsSettings.toChar(symbols.getGroupingSeparator());
        // Where both would be one character, the one left at its default gives way to the other of
        // point and comma.
        if (decimal == grouping && (thousandsSettings == null || !thousandsSettings.isCustom())) {
            grouping = decimal == ',' ? '.' : ',';
        } else if (decimal == grouping) {
            decimal = grouping == ',' ? '.' : ',';
        }
        this.decimalSeparator = decimal;
        this.groupingSeparator = grouping;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    /** 0 when numbers are not grouped. */
    public char getGroupingSeparator() {
        return groupingSeparator;
    }

    /**
     * Writes a number given with '.', '-' and maybe an exponent ("-1234.5", "1.5E-7") in this format:
     * the decimal separator, the integer part's digits grouped in threes, '−' for minus. An
     * unfinished number ("12.") keeps its separator.
     */
    public String formatPlain(String plain) {
        StringBuilder out = new StringBuilder();
        // For example, "-1234.5" becomes '−', then "1", the grouping separator, "234", the decimal
        // separator and "5"; with ',' and '.' that gives "−1,234.5".
        int exponentAt = plain.indexOf('E');
        String mantissa = exponentAt < 0 ? plain : plain.substring(0, exponentAt);
        if (mantissa.startsWith("-")) {
            out.append('\u2212');
            mantissa = mantissa.substring(1);
        }
        int point = mantissa.indexOf('.');
        String integer = point < 0 ? mantissa : mantissa.substring(0, point);
        for (int i = 0; i < integer.length(); i++) {
            // A separator goes before each digit that starts a group of three counted from the
            // right. For "1234567" that is before indexes 1 and 4, giving 1,234,567.
            if (i > 0 && groupingSeparator != 0 && (integer.length() - i) % 3 == 0) {
                out.append(groupingSeparator);
            }
            out.append(integer.charAt(i));
        }
        if (point >= 0) {
            out.append(decimalSeparator).append(mantissa.substring(point + 1));
        }
        if (exponentAt >= 0) {
            // The exponent keeps its digits and only its minus becomes '−', so "1.5E-7" ends in
            // E−7.
            out.append('E').append(plain.substring(exponentAt + 1).replace('-', '\u2212'));
        }
        return out.toString();
    }
}
