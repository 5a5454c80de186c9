/*
 * A context-available listener that gives a WidgetChooserActivity fresh RatingPrompt,
 * ThemeSwitcher, TouchHelper and WidgetPagerHelper instances.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;

/** Fills the widget chooser's injected fields once it has its context. */
public final class ActivityReadyListener implements OnContextAvailableListener {
    public final WidgetChooserActivity activity;
    public final int id;

    public ActivityReadyListener(WidgetChooserActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only ratingPrompt is checked, and all four fields are set together here, so a second
        // call leaves the first instances in place.
        if (activity.ratingPrompt == null) {
            activity.ratingPrompt = new RatingPrompt();
            activity.themeSwitcher = new ThemeSwitcher();
            activity.touchHelper = new TouchHelper();
            activity.widgetPagerHelper = new WidgetPagerHelper();
        }
    }
}
