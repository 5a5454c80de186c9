/*
 * A plain record describing one promoted app. Every field is final and set by the constructor. The
 * names are package strings and the title and icon are resource ids.
 */
package crosspromotion;

/**
 * One of the maker's other apps that the drawer promotes: its store package, a package preferred
 * when installed (none: null), its name and icon.
 */
public final class CrossPromotionApp {
    public final String packageName;
    /**
     * May be null; there is no preferred package then.
     */
    public final String preferredPackageName;
    public final int titleRes;
    public final int iconRes;

    public CrossPromotionApp(String packageName, String preferredPackageName, int titleRes, int iconRes) {
        this.packageName = packageName;
        this.preferredPackageName = preferredPackageName;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
