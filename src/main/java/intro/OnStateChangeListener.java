/*
 * A single-method interface, so Java and Kotlin callers may pass a lambda.
 */
package intro;

/** Told when the features intro overlay is dismissed. */
public interface OnStateChangeListener {
    void onStateChanged(boolean dismissed);
}
