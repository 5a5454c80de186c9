/*
 * Keeps a property's declaring class and name as immutable public fields, both set at
 * construction.
 */
package unnamed;

/** The metadata of a delegated property (Kotlin's KProperty): its owner and name. */
public class PropertyRef {
    public final Class<?> owner;
    public final String name;

    public PropertyRef(Class<?> owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
