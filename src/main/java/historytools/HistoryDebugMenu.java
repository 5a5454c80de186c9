/*
 * Holds only the History category name; instances cannot be made.
 */
package historytools;

public final class HistoryDebugMenu {
    public static final String CATEGORY = "History";

    private HistoryDebugMenu() {
    }
}
