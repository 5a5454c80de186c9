package paid;

/** Stand-in for the paid build's billing configuration. */
public final class PaidInAppConfig {
    public static int status;

    private PaidInAppConfig() {
    }
}
