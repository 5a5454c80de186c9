/*
 * Static helpers that always throw: fail and throwNullPointer throw the same NullPointerException,
 * while illegalState and noWhenBranchMatched throw their own types.
 */
package unnamed;

/** A view binding's failure under this name: it throws NullPointerException, as generated bindings do. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
