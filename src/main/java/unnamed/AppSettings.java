/*
 * Holds a global transitions switch and picks the widget chooser's pages.
 */
package unnamed;

/** App-wide switches and settings the screens read. */
public final class AppSettings {
    /** Screen fades and other transitions run when on. */
    public static boolean transitionsEnabled = true;

    private AppSettings() {
    }

    /** The widget chooser's pages: one per widget the app offers. */
    public static EnumEntryList pagerConfig(AppConfig config) {
        // Every WidgetType entry becomes a page, in declaration order, whatever the config holds.
        return WidgetType.entries;
    }
}
