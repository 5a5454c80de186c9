/*
 * A single-method callback, so Java and Kotlin can both pass a float.
 */
package unnamed;

/** Called with a new text size, in pixels. */
public interface ValueCallback {
    void call(float value);
}
