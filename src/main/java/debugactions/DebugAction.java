/*
 * Runs a debug command against whichever activity is current. Only id 1 does anything, and only
 * when the main screen is in front.
 */
package debugactions;

import android.app.Activity;

import com.zenrolio.foundation.android.ApplicationDelegate;

import main.CalculatorMainActivity;

/** Debug actions of the main screen: 1 shows the features intro overlay. */
public final class DebugAction implements Runnable {
    private final int id;

    public DebugAction(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        // currentActivity may be null; instanceof is false for null, so the action does nothing
        // then.
        Activity activity = ApplicationDelegate.getInstance().currentActivity;
        if (id == 1 && activity instanceof CalculatorMainActivity) {
            ((CalculatorMainActivity) activity).showFeatureIntro();
        }
    }
}
