/*
 * A static wrapper around Math.round: 2.5f gives 3, and -2.5f gives -2.
 */
package math;

/** Kotlin's roundToInt under this name: half up, as Math.round. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
