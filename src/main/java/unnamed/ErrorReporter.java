package unnamed;

/** A view binding's failure under this name: it throws NullPointerException, as generated bindings do. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
