/*
 * Static helpers that only throw. unreachable and throwNoWhenBranchMatched throw the same
 * exception, and none of the three ever returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failures of a Kotlin "when" that matched no branch, and of a required value that was null. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
