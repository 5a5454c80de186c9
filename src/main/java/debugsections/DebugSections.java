/*
 * Holds the debug menu's category names as constants; it cannot be instantiated.
 */
package debugsections;

/** Categories of the debug menu. */
public final class DebugSections {
    public static final String GENERAL = "General";

    private DebugSections() {
    }
}
