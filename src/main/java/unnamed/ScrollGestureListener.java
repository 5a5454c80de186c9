/*
 * A gesture listener that reacts only to long presses, and only when built with action 1; every
 * other action number ignores them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The gestures of a scroll view whose own touch handling swallows long presses: 1 passes a long
 * press on to the view's long-click listener.
 */
public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final View view;
    private final int action;

    public ScrollGestureListener(View view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (action == 1) {
            // Runs the view's long-click listener as if the view itself had been long-pressed.
            view.performLongClick();
        }
    }
}
