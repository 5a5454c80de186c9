/*
 * Sets a date operation selector's mode from the clicked option's index, then passes the
 * selector's resulting add flag to its callback, if one is registered.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.date.ui.DateOperationSelector;

/** The two options of a DateOperationSelector: 0 selects add, 1 subtract; then the listener is told. */
public final class OperationClickListener implements View.OnClickListener {
    public final DateOperationSelector selector;
    public final int id;

    public OperationClickListener(DateOperationSelector selector, int id) {
        this.selector = selector;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 0 selects subtract, not just 1.
        selector.setAdd(id == 0);
        OperationChangedCallback listener = selector.getOnOperationChanged();
        if (listener != null) {
            listener.invoke(selector.add);
        }
    }
}
