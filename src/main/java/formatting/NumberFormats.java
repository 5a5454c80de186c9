/*
 * A public static mutable field that stays null until assigned, read directly by whoever needs it.
 */
package formatting;

import model.NumberFormatter;

/** The number format the app shows numbers in, set when the app's services are built. */
public final class NumberFormats {
    public static NumberFormatter current;

    private NumberFormats() {
    }
}
