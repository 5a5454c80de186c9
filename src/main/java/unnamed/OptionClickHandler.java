/*
 * Handles a click on one option row of a dropdown card. The card's selection is updated first,
 * then its callback gets the row's position, and then the popup closes.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;

/** A row of a ToolDropdownCard's option list: selects its option, tells the card's listener, closes the list. */
public final class OptionClickHandler implements View.OnClickListener {
    public final ToolDropdownCard card;
    public final int position;
    public final int id;

    public OptionClickHandler(ToolDropdownCard card, int position, int id) {
        this.card = card;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        card.setSelectedIndex(position);
        IndexCallback callback = card.getOnOptionSelected();
        if (callback != null) {
            callback.invoke(position);
        }
        // The popup is dismissed last, and it is dismissed even when no callback is set.
        card.popup.dismiss();
    }
}
