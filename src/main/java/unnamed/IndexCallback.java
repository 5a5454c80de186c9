/*
 * One abstract method, so Kotlin callers can pass a lambda taking an int.
 */
package unnamed;

/** A callback taking a position. */
public interface IndexCallback {
    void invoke(int index);
}
