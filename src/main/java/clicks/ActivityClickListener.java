/*
 * Finishes the given activity on a click. Case 10 and default share one branch, so every kind
 * closes the screen, not just 10.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/** A click that acts on an activity; the kind says how. 10: close the screen. */
public final class ActivityClickListener implements View.OnClickListener {
    private final int kind;
    private final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
            default:
                activity.finish();
                break;
        }
    }
}
