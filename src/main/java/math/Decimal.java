/*
 * Wraps a BigDecimal. Comparison goes by numeric value, so 1.0 and 1.00 compare equal, while
 * toString keeps the scale and never uses an exponent.
 */
package math;

import java.math.BigDecimal;

/** A decimal number, exact as entered. */
public final class Decimal implements Comparable<Decimal> {
    public static final Decimal ZERO = new Decimal(BigDecimal.ZERO);
    public final BigDecimal value;

    public Decimal(BigDecimal value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the text is no number. */
    public static Decimal parse(String text) {
        // Surrounding whitespace is trimmed first, and null text throws.
        return new Decimal(new BigDecimal(text.trim()));
    }

    @Override
    public int compareTo(Decimal other) {
        return value.compareTo(other.value);
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
