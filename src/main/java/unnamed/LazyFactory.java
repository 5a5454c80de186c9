/*
 * Static access only: the private constructor prevents instances, and create wraps the initializer
 * without running it.
 */
package unnamed;

/** Kotlin's lazy(): a value computed on first read. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(NullaryFunction initializer) {
        return new LazyValue(initializer);
    }
}
