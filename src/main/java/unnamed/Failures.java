package unnamed;

/** A view binding's failure under this name: it throws NullPointerException, as generated bindings do. */
public final class Failures {
    private Failures() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
