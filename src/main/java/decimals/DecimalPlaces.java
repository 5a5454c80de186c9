/*
 * Wraps a decimal-place count where any negative count means automatic; AUTO holds -1, and
 * getCount returns the raw value, negative when automatic.
 */
package decimals;

/** How many decimal places results show: a fixed count, or as many as needed. */
public final class DecimalPlaces {
    public static final DecimalPlaces AUTO = new DecimalPlaces(-1);
    private final int count;

    public DecimalPlaces(int count) {
        this.count = count;
    }

    public boolean isAuto() {
        return count < 0;
    }

    public int getCount() {
        return count;
    }
}
