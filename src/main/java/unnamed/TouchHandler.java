/*
 * A touch listener chosen by number; only 4 is known, and it feeds a UnitLayout's gesture
 * detector.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zenrolio.calculator.unit.ui.widget.UnitLayout;

/**
 * Touch listeners told apart by number: 4 shows a unit row's value touches to the row's gesture
 * detector and leaves them to the scroll view too, so the value scrolls and a tap selects the row.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int id;

    public TouchHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (id != 4) {
            // Any other number fails at the first touch, not at construction.
            throw new IllegalArgumentException("Unknown touch handler " + id);
        }
        ((UnitLayout) target).gestureDetector.onTouchEvent(event);
        // False leaves the event unconsumed, so the views underneath still scroll.
        return false;
    }
}
