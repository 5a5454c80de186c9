package unnamed;

/** The widget chooser's pages: one per widget the app offers. */
public final class AppSettings {
    private AppSettings() {
    }

    public static EnumEntryList pagerConfig(AppConfig config) {
        return WidgetType.entries;
    }
}
