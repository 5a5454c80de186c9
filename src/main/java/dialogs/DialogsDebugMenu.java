/*
 * Holds only the debug menu category name; the private constructor blocks instances.
 */
package dialogs;

public final class DialogsDebugMenu {
    public static final String CATEGORY = "Dialogs";

    private DialogsDebugMenu() {
    }
}
