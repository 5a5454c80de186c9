package unnamed;

import android.view.View;

import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;

/**
 * The click listeners of the tool cards, told apart by number: 12 runs a card's Callback, 13 opens
 * a ToolDropdownCard's option list.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ClickHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 12:
                ((Callback) target).invoke();
                break;
            case 13:
                ToolDropdownCard card = (ToolDropdownCard) target;
                card.popup.setAdapter(card.new DropdownAdapter());
                card.binding.chevron.setRotation(180f);
                card.popup.show();
                break;
            default:
                throw new IllegalArgumentException("Unknown click handler " + id);
        }
    }
}
