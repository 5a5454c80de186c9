/*
 * An immutable currency, identified by its code.
 */
package unnamed;

import java.util.Currency;
import java.util.Locale;

/** A currency: its ISO code and its name. */
public final class CurrencyModel {
    public final String code;
    public final String name;

    public CurrencyModel(String code) {
        this.code = code;
        // The name is looked up once, in the default locale at construction time. An unknown code
        // makes Currency.getInstance throw IllegalArgumentException.
        this.name = Currency.getInstance(code).getDisplayName(Locale.getDefault());
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use the code only.
        return other instanceof CurrencyModel && code.equals(((CurrencyModel) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
