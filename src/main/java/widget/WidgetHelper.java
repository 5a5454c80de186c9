/*
 * Feature switch for adding widgets; isEnabled always returns true.
 */
package widget;

/** Whether the Settings screen offers "Add widget"; the app ships its home-screen widgets. */
public class WidgetHelper {
    public boolean isEnabled() {
        return true;
    }
}
