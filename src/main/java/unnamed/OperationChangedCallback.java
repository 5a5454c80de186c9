/*
 * A one-method callback that carries the new operation choice as a boolean.
 */
package unnamed;

/** Told whether the date operation is now add (true) or subtract (false). */
public interface OperationChangedCallback {
    void invoke(boolean add);
}
