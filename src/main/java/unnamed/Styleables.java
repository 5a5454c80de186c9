/*
 * Exposes the app's R.styleable arrays under shorter names, for use with obtainStyledAttributes.
 */
package unnamed;

import com.zenrolio.calculator.decimal.R;

/** Attribute sets of the app's own views. */
public final class Styleables {
    /** Index 0: the tile's label (android:text). */
    public static final int[] CHECKABLE_TILE = R.styleable.CheckableTile;

    private Styleables() {
    }
}
