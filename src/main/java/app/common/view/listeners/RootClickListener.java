/*
 * A click on the view this is set on, whichever it is, finishes the activity given at
 * construction, so the sheet's screen closes.
 */
package app.common.view.listeners;

import android.app.Activity;
import android.view.View;

/** A tap outside a sheet's card closes the sheet. */
public final class RootClickListener implements View.OnClickListener {
    private final Activity activity;

    public RootClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
