/*
 * A base FrameLayout whose constructor fills the subclass's @Inject fields by reflection from the
 * app's service container.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.ApplicationDelegate;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * A FrameLayout whose subclass's @Inject fields are set from the app's service container while it
 * is constructed, before the subclass's own initialisation runs, as Hilt's @AndroidEntryPoint
 * base class of a view does.
 */
public abstract class EntryPointFrameLayout extends FrameLayout {
    protected EntryPointFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The application context must be an ApplicationDelegate, or the cast throws
        // ClassCastException.
        ApplicationDelegate application = (ApplicationDelegate) context.getApplicationContext();
        // Only the concrete class's own fields are scanned, so @Inject fields of an intermediate
        // superclass stay unset.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                try {
                    // Each field is set whatever it held, even to null if the container resolves
                    // nothing. A Java initializer on the field runs after this constructor and
                    // replaces the value.
                    field.set(this, application.container.resolve(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
