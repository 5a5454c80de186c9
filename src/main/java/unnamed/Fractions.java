/*
 * Clamps a float to 0..1: 1.3 gives 1, -0.2 gives 0, and NaN stays NaN.
 */
package unnamed;

/** Keeps a fraction of a whole within 0..1. */
public final class Fractions {
    private Fractions() {
    }

    public static float normalize(float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }
}
