package unnamed;

/** A view binding's failure under this name: it throws NullPointerException, as generated bindings do. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwException(String message) {
        throw new NullPointerException(message);
    }
}
