/*
 * The first getValue runs the initializer, stores its result and drops the initializer. Later
 * reads return the stored value, null included, without running it again.
 */
package unnamed;

/** A value computed on first read (Kotlin's Lazy). */
public final class LazyValue {
    private NullaryFunction initializer;
    private Object value;

    LazyValue(NullaryFunction initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
