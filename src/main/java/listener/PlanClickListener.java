/*
 * Forwards a plan button's click to the matching static handler on VerticalPlansView, passing the
 * view given at construction. Each button gets its own instance with a fixed position.
 */
package listener;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;

/** A click on one of VerticalPlansView's plan buttons, told apart by position: 0, 1 or 2. */
public final class PlanClickListener implements View.OnClickListener {
    private final VerticalPlansView view;
    private final int position;

    public PlanClickListener(VerticalPlansView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View clicked) {
        if (position == 0) {
            VerticalPlansView.onFirstButtonClick(view);
        } else if (position == 1) {
            VerticalPlansView.onSecondButtonClick(view);
        } else {
            VerticalPlansView.onThirdButtonClick(view);
        }
    }
}
