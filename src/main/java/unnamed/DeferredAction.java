/*
 * A Runnable that acts on an activity according to an action number.
 */
package unnamed;

import android.app.Activity;

/** Runs later on the activity; 16: finish it (the second finish, once its fade-out has ended). */
public final class DeferredAction implements Runnable {
    private final Activity activity;
    private final int action;

    public DeferredAction(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // Any action other than 16 does nothing when run.
        if (action == 16) {
            activity.finish();
        }
    }
}
