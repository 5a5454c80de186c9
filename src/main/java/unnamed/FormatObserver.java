/*
 * A listener that pushes a new number format into a ToolInputCard.
 */
package unnamed;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/** Gives a ToolInputCard the app's number format when it changes. */
public final class FormatObserver {
    public final ToolInputCard card;
    public final int id;

    public FormatObserver(ToolInputCard card, int id) {
        this.card = card;
        this.id = id;
    }

    public void invoke(InputNumberFormat format) {
        // An equal format is skipped, so setNumberFormat runs only on a real change.
        if (!format.equals(card.numberFormat)) {
            card.setNumberFormat(format);
        }
    }
}
