/*
 * Lazy holder that builds an object once, from the owner passed on the first read.
 */
package unnamed;

/** A view's binding, made by the factory from the view on first read and kept. */
public final class ViewBindingDelegate {
    private final UnaryFunction factory;
    private Object binding;

    public ViewBindingDelegate(UnaryFunction factory) {
        this.factory = factory;
    }

    public Object getValue(Object thisRef, PropertyRef property) {
        // A null result is not kept, so the factory runs again on the next read.
        if (binding == null) {
            binding = factory.invoke(thisRef);
        }
        return binding;
    }
}
