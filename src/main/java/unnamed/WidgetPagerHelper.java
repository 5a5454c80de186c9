package unnamed;

/** Injected into the widget chooser, which never uses it. */
public final class WidgetPagerHelper {
}
