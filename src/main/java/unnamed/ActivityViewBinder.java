/*
 * Binds an activity in two steps: the locator picks the view, and a ReflectionBinder made once for
 * the binding class binds it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Binds an activity's view, found by the locator, with a view binding class. */
public final class ActivityViewBinder {
    private final ReflectionBinder binder;
    private final UnaryFunction locator;

    public ActivityViewBinder(Class<?> bindingClass, UnaryFunction locator) {
        this.binder = new ReflectionBinder(bindingClass);
        this.locator = locator;
    }

    public Object bind(Activity activity) {
        // The locator's result is cast to View, so any other type throws ClassCastException.
        return binder.bind((View) locator.invoke(activity));
    }
}
