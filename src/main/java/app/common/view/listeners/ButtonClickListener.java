/*
 * A click on whatever view this is set on finishes the activity given at construction, which ends
 * the sheet's screen.
 */
package app.common.view.listeners;

import android.app.Activity;
import android.view.View;

/** A sheet's button closes the sheet. */
public final class ButtonClickListener implements View.OnClickListener {
    private final Activity activity;

    public ButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
