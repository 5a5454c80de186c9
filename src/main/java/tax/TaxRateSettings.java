/*
 * Stores the tax rate as text under TAX_RATE and parses it back into a Decimal.
 */
package tax;

import math.Decimal;

import settings.ApplicationSettings;

/** The stored tax rate in percent; zero until one is set. The Settings screen's TaxRateHelper. */
public class TaxRateSettings {
    public static final String KEY = "TAX_RATE";
    private final ApplicationSettings settings;

    public TaxRateSettings(ApplicationSettings settings) {
        this.settings = settings;
    }

    public Decimal getTaxRate() {
        String rate = settings.getString(KEY, null);
        if (rate == null || rate.isEmpty()) {
            return Decimal.ZERO;
        }
        // Text that does not parse falls back to zero, the same as a missing rate, so getTaxRate
        // never throws a NumberFormatException.
        try {
            return Decimal.parse(rate);
        } catch (NumberFormatException e) {
            return Decimal.ZERO;
        }
    }

    public void setTaxRate(Decimal rate) {
        settings.setString(KEY, rate.toString());
    }
}
