/*
 * A single no-argument method with no result, used for the click and menu callbacks.
 */
package unnamed;

/** A callback without arguments. */
public interface Callback {
    void invoke();
}
