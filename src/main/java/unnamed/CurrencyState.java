/*
 * An immutable holder of one row's state; its public fields are set once, in the constructor.
 */
package unnamed;

/** What a currency row shows: its currency, its value, and whether the keypad types into it. */
public final class CurrencyState {
    public final boolean selected;
    public final CurrencyModel currency;
    public final CharSequence value;

    public CurrencyState(boolean selected, CurrencyModel currency, CharSequence value) {
        this.selected = selected;
        this.currency = currency;
        this.value = value;
    }
}
