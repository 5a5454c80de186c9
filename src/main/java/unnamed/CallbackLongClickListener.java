/*
 * A long-click listener keyed by an action number.
 */
package unnamed;

import android.view.View;

/** A long click that runs a callback (2) and consumes the press. */
public final class CallbackLongClickListener implements View.OnLongClickListener {
    private final Callback callback;
    private final int action;

    public CallbackLongClickListener(Callback callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Any other action runs nothing, yet true is still returned, so the press is consumed
        // either way.
        if (action == 2) {
            callback.invoke();
        }
        return true;
    }
}
