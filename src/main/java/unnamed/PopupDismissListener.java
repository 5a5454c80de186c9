/*
 * Resets the chevron's rotation to 0 degrees whenever the card's popup is dismissed, so every
 * close path restores it, including OptionClickHandler's.
 */
package unnamed;

import android.widget.PopupWindow;

import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;

/** Turns a ToolDropdownCard's chevron back down when its option list closes. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ToolDropdownCard card;

    public PopupDismissListener(ToolDropdownCard card) {
        this.card = card;
    }

    @Override
    public void onDismiss() {
        card.binding.chevron.setRotation(0f);
    }
}
