package unnamed;

/** A when with no matching branch (Kotlin's NoWhenBranchMatchedException). */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
