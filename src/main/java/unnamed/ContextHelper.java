/*
 * A thin wrapper that holds a ComponentActivity and forwards context-available listeners to it.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs listeners once the activity has its context, at once if it has it already. */
public final class ContextHelper {
    private final ComponentActivity activity;

    public ContextHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public void addListener(OnContextAvailableListener listener) {
        activity.addOnContextAvailableListener(listener);
    }
}
