/*
 * A click listener chosen by number; only 17 is known, and it pins the widget that the chooser's
 * pager shows.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;

/** The widget chooser's clicks: 17 asks the launcher to pin the widget of the shown page. */
public final class ViewClickAction implements View.OnClickListener {
    public final WidgetChooserActivity activity;
    public final int id;

    public ViewClickAction(WidgetChooserActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id != 17) {
            throw new IllegalArgumentException("Unknown click action " + id);
        }
        // The pager position indexes WidgetType.entries, so the pages must follow that same order.
        WidgetType type = (WidgetType) WidgetType.entries.get(activity.getBinding().pager.getCurrentItem());
        WidgetPinning.requestPin(activity, type);
    }
}
