package unnamed;

/** A view binding's failure under this name: it throws NullPointerException, as generated bindings do. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's checkNotNull failure under this name: it throws IllegalStateException. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
