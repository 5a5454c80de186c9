/*
 * Converts between a raw numeric string and its displayed form. format inserts grouping separators
 * into the whole part and swaps in the decimal separator, and toRawValue strips grouping and maps
 * separators back to '.'. Instances are value objects, equal when both separators match.
 */
package unnamed;

import java.util.Objects;

/**
 * How a ToolInputCard shows a number: the raw value is digits with '.' as the decimal point, the
 * shown text groups the whole part and uses the app's decimal separator.
 */
public final class InputNumberFormat {
    public final char decimalSeparator;
    /** Null when numbers are not grouped. */
    public final Character groupingSeparator;

    public InputNumberFormat(char decimalSeparator, Character groupingSeparator) {
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
    }

    /** "1234.5" gives "1,234.5" with ',' grouping and '.' decimals; a trailing point is kept. */
    public String format(String raw) {
        int point = raw.indexOf('.');
        String whole = point < 0 ? raw : raw.substring(0, point);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            // A separator goes before each character whose count of remaining characters, itself
            // included, is a multiple of three, and never before the first. For example, "1234567"
            // gets separators before '2' (6 left) and '5' (3 left), giving "1,234,567".
            if (groupingSeparator != null && i > 0 && (whole.length() - i) % 3 == 0) {
                shown.append(groupingSeparator.charValue());
            }
            shown.append(whole.charAt(i));
        }
        if (point >= 0) {
            // Every '.' after the first one also becomes the decimal separator, and the fraction
            // is never grouped. For example, with ',' as decimal and '.' as grouping, "1234.5"
            // becomes "1.234,5".
            shown.append(decimalSeparator).append(raw.substring(point + 1).replace('.', decimalSeparator));
        }
        return shown.toString();
    }

    /** Drops the grouping separators; the decimal separator, '.' and ',' become '.'. */
    public String toRawValue(String shown) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < shown.length(); i++) {
            char c = shown.charAt(i);
            if (groupingSeparator != null && c == groupingSeparator.charValue()) {
                continue;
            }
            // The grouping check runs first, so with ',' as grouping, commas are dropped rather
            // than turned into points. Otherwise ',' always maps to '.', even when it is neither
            // separator. For example, with '.' grouping and ',' decimals, "1.234,5" becomes
            // "1234.5".
            raw.append(c == decimalSeparator || c == ',' ? '.' : c);
        }
        return raw.toString();
    }

    /**
     * Equality and the hash use both separators, and the grouping one is compared null-safely, so
     * two formats without grouping and with the same decimal separator are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof InputNumberFormat
            && ((InputNumberFormat) other).decimalSeparator == decimalSeparator
            && Objects.equals(((InputNumberFormat) other).groupingSeparator, groupingSeparator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(decimalSeparator, groupingSeparator);
    }
}
