package strings;

/** String building as the compiler emitted it for message texts. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text followed by the number, e.g. concat(3, "size ") is "size 3". */
    public static String concat(int value, String text) {
        return text + value;
    }
}
