/*
 * A gesture listener keyed by a number; only single tap-ups are handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zenrolio.calculator.unit.ui.widget.UnitLayout;

/** Gesture listeners told apart by number: 2 reports a tap on a unit row's value as a tap on the row. */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int id;

    public GestureHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Any id but 2 throws on the first tap, not at construction.
        if (id != 2) {
            throw new IllegalArgumentException("Unknown gesture handler " + id);
        }
        CellClickListener listener = ((UnitLayout) target).getOnCellClicked();
        if (listener != null) {
            listener.invoke();
        }
        // Returns true even when no listener is set, so the tap always counts as handled.
        return true;
    }
}
