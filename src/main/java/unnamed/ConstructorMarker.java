/*
 * An uninstantiable marker type; its only constructor is private.
 */
package unnamed;

/** Marks the synthetic constructors Kotlin made for default arguments; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
