/*
 * A single shared factory instance; the holder class itself cannot be instantiated.
 */
package unnamed;

/** The one ClassRefFactory. */
public final class ReflectionHolder {
    public static final ClassRefFactory factory = new ClassRefFactory();

    private ReflectionHolder() {
    }
}
