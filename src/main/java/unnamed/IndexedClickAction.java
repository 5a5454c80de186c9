/*
 * Picks the handler at click time: id 0 runs onCurrencyClicked, and any other id runs
 * onExpressionClicked. The handler is read fresh on each click, and a null handler makes the click
 * do nothing.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.currency.ui.widget.CurrencyLayout;

/** A currency row's clicks: 0 its currency, 1 its value. */
public final class IndexedClickAction implements View.OnClickListener {
    public final CurrencyLayout layout;
    public final int id;

    public IndexedClickAction(CurrencyLayout layout, int id) {
        this.layout = layout;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        NullaryFunction action = id == 0 ? layout.getOnCurrencyClicked() : layout.getOnExpressionClicked();
        if (action != null) {
            action.invoke();
        }
    }
}
