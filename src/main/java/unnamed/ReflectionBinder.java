/*
 * Finds bind(View) by reflection on every call and invokes it statically.
 */
package unnamed;

import android.view.View;

/** Calls a view binding class's static bind(View). */
public final class ReflectionBinder {
    private final Class<?> bindingClass;

    public ReflectionBinder(Class<?> bindingClass) {
        this.bindingClass = bindingClass;
    }

    public Object bind(View view) {
        try {
            return bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure, including a missing bind method, surfaces as an
            // unchecked IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
