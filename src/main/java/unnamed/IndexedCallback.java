/*
 * Looks up the list's onCurrencyClicked on every call, so a listener set later is still used. It
 * forwards the currency unchanged, does nothing when no listener is set and always returns null.
 */
package unnamed;

import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesList;

/** A tapped currency of the list's adapter, passed to the list's listener. */
public final class IndexedCallback implements UnaryFunction {
    public final CurrenciesList list;
    public final int id;

    public IndexedCallback(CurrenciesList list, int id) {
        this.list = list;
        this.id = id;
    }

    @Override
    public Object invoke(Object currency) {
        UnaryFunction listener = list.getOnCurrencyClicked();
        if (listener != null) {
            listener.invoke(currency);
        }
        return null;
    }
}
