/*
 * Bridges a list popup's item click to a unit type selector: the zero-based position goes to
 * selector.invoke first, and then the popup is dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

/** A unit popup's item click: hands the position to the selector, then closes the popup. */
public final class SpinnerListener implements AdapterView.OnItemClickListener {
    public final UnitTypeSelector selector;
    public final ListPopupWindow popup;

    public SpinnerListener(UnitTypeSelector selector, ListPopupWindow popup) {
        this.selector = selector;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selector.invoke(position);
        // The popup is dismissed only after the selector has handled the position.
        popup.dismiss();
    }
}
