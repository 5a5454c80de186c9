/*
 * Launches the screen by class name, so this code needs no compile-time reference to it. With no
 * current activity nothing happens, and a missing class makes startActivity throw
 * ActivityNotFoundException.
 */
package historyscreen;

import android.app.Activity;
import android.content.Intent;

import com.zenrolio.foundation.android.ApplicationDelegate;

/** Debug action: opens the "new history" screen over the current activity. */
public final class ShowHistoryScreenAction implements Runnable {
    @Override
    public void run() {
        Activity activity = ApplicationDelegate.getInstance().currentActivity;
        if (activity != null) {
            activity.startActivity(new Intent().setClassName(activity,
                "com.zenrolio.calculator.droidphone.newhistory.NewHistoryScreen"));
        }
    }
}
