/*
 * Aliases of the ToolCard and ToolInputCard attribute arrays, for reading those cards' styled
 * attributes; the class has no instances.
 */
package unnamed;

import com.zenrolio.calculator.decimal.R;

/** The tool cards' styleables under these names. */
public final class ToolCardStyleable {
    public static final int[] toolCard = R.styleable.ToolCard;
    public static final int[] toolInputCard = R.styleable.ToolInputCard;

    private ToolCardStyleable() {
    }
}
