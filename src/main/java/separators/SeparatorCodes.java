/*
 * Converts between stored separator codes and list positions by an offset of one.
 */
package separators;

/**
 * Separator codes (DecimalSeparatorSettings, ThousandsSeparatorSettings) against the Settings
 * lists' options: code 0 is the locale's own and has no option; code n is option n - 1.
 */
public final class SeparatorCodes {
    private SeparatorCodes() {
    }

    /**
     * Code 0 gives -1, a position no option has; code 2 gives 1.
     */
    public static int toOptionIndex(int code) {
        return code - 1;
    }

    public static int fromOptionIndex(int index) {
        return index + 1;
    }
}
