/*
 * Math.round on a float: 2.5f gives 3, and -2.5f gives -2.
 */
package unnamed;

/** Kotlin's roundToInt: the nearest int, halves up. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
