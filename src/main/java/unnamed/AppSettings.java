package unnamed;

/** App-wide switches the screens read. */
public final class AppSettings {
    /** Screen fades and other transitions run when on. */
    public static boolean transitionsEnabled = true;

    private AppSettings() {
    }
}
