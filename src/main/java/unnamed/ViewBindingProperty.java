/*
 * Property delegate that builds a binding from the owning object on the first getValue and returns
 * that same binding afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** A view's binding made on first read by the factory, from the view that owns it, then kept. */
public final class ViewBindingProperty {
    private final Function1<Object, Object> factory;
    private Object binding;

    /**
     * The raw Function1 is stored as Function1<Object, Object>, which is an unchecked assignment.
     */
    @SuppressWarnings("unchecked")
    public ViewBindingProperty(Function1 factory) {
        this.factory = factory;
    }

    public Object getValue(Object thisRef, KProperty property) {
        if (binding == null) {
            binding = factory.invoke(thisRef);
        }
        return binding;
    }
}
