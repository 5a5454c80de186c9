/*
 * Caches a binding made by a factory that receives the owning object.
 */
package unnamed;

/** An activity's view binding, made on first read (after setContentView) and kept. */
public final class ActivityBindingProperty {
    private final UnaryFunction factory;
    private Object binding;

    public ActivityBindingProperty(UnaryFunction factory) {
        this.factory = factory;
    }

    public Object getValue(Object thisRef, PropertyHandle property) {
        // The factory runs on the first read, and again on any later read for as long as it has
        // only returned null.
        if (binding == null) {
            binding = factory.invoke(thisRef);
        }
        return binding;
    }
}
