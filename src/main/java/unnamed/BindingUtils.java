/*
 * Two static pass-throughs: a view binding's child lookup, and a KClass-to-Class conversion.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A view binding's child lookup under this name: androidx.viewbinding.ViewBindings.findChildViewById. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Returns null when no descendant of rootView has the id.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Kotlin's KClass.java under this name. */
    public static <T> Class<T> toJavaClass(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
