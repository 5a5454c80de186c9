/*
 * One click-listener class serves several views. The number given at construction picks the
 * action, and target must be of the type that action casts to; any other type throws
 * ClassCastException when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;
import com.zenrolio.calculator.unit.ui.widget.UnitLayout;

/**
 * The click listeners of the tool cards, told apart by number: 12 runs a card's Callback, 13 opens
 * a ToolDropdownCard's option list, 0 opens a UnitLayout's unit list, 1 reports a tap on a
 * UnitLayout's row.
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
            case 0:
                UnitLayout.showUnitSpinner((UnitLayout) target);
                break;
            case 1:
                CellClickListener cellClicked = ((UnitLayout) target).getOnCellClicked();
                // With no listener set, the tap is ignored.
                if (cellClicked != null) {
                    cellClicked.invoke();
                }
                break;
            case 12:
                ((Callback) target).invoke();
                break;
            case 13:
                ToolDropdownCard card = (ToolDropdownCard) target;
                // The adapter is rebuilt on every open, so the list shows the card's options at
                // that moment. The 180° chevron turn is not undone here.
                card.popup.setAdapter(card.new DropdownAdapter());
                card.binding.chevron.setRotation(180f);
                card.popup.show();
                break;
            default:
                // An unknown id only surfaces when the view is clicked, not when the handler is
                // built.
                throw new IllegalArgumentException("Unknown click handler " + id);
        }
    }
}
