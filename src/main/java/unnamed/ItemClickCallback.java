/*
 * One abstract method, so Kotlin callers can pass a lambda taking the tab.
 */
package unnamed;

/** Called with the bottom navigation's tab that was tapped. */
public interface ItemClickCallback {
    void invoke(NavigationTab tab);
}
