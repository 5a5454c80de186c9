package format;

import java.text.NumberFormat;

/** Number formats for prices: a new decimal format of the user's locale each time. */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static NumberFormat create() {
        return NumberFormat.getNumberInstance();
    }
}
