/*
 * Holds just a property's name, set once at construction.
 */
package unnamed;

/** A delegated property's metadata (Kotlin's KProperty). */
public class PropertyHandle {
    public final String name;

    public PropertyHandle(String name) {
        this.name = name;
    }
}
