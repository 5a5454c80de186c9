/*
 * A PropertyHandle built from the name argument; the subclass adds no state of its own.
 */
package unnamed;

/** A read-only delegated property's metadata (Kotlin's PropertyReference1Impl). */
public final class PropertyHandleImpl extends PropertyHandle {
    public PropertyHandleImpl(Class<?> owner, String name, String signature, int flags) {
        super(name);
    }
}
