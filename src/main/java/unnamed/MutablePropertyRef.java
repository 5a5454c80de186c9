/*
 * Hands only the owner class and the property name to PropertyRef's constructor.
 */
package unnamed;

/** A mutable delegated property's metadata (Kotlin's MutablePropertyReference1Impl). */
public final class MutablePropertyRef extends PropertyRef {
    public MutablePropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name);
    }
}
