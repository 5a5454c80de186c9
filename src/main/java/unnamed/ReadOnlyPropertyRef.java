/*
 * A PropertyRef holding the given owner and name; it adds no state of its own.
 */
package unnamed;

/** A read-only delegated property's metadata (Kotlin's PropertyReference1Impl). */
public final class ReadOnlyPropertyRef extends PropertyRef {
    public ReadOnlyPropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name);
    }
}
