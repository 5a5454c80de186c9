/*
 * Parts keeps the three pieces apart, and compose joins them, adding 'E' only before a non-empty
 * exponent.
 */
package model;

/** What the calculator's display shows: the number's text, its exponent and a suffix. */
public final class DisplayText {
    private DisplayText() {
    }

    /**
     * For example, ("1.5", "-7", "%") gives "1.5E-7%", and ("12", "", "") gives "12".
     */
    public static String compose(String text, String exponent, String suffix) {
        StringBuilder builder = new StringBuilder(text);
        if (!exponent.isEmpty()) {
            builder.append('E').append(exponent);
        }
        return builder.append(suffix).toString();
    }

    public static final class Parts {
        public final String text;
        public final String exponent;
        public final String suffix;

        public Parts(String text, String exponent, String suffix) {
            this.text = text;
            this.exponent = exponent;
            this.suffix = suffix;
        }
    }
}
