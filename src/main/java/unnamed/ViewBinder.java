/*
 * Calls a ViewBinding class's static bind(View) by reflection and rethrows any failure as an
 * unchecked exception.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/** Binds a view with a binding class's static bind(View), as the generated bindings have. */
public final class ViewBinder {
    private final Class<? extends ViewBinding> bindingClass;

    public ViewBinder(Class<? extends ViewBinding> bindingClass) {
        this.bindingClass = bindingClass;
    }

    public ViewBinding bind(View view) {
        try {
            // The receiver is null because bind is static. A class without a public bind(View)
            // ends in IllegalStateException.
            return (ViewBinding) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (InvocationTargetException e) {
            // An unchecked exception thrown by bind itself comes back unwrapped; any other cause
            // is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
