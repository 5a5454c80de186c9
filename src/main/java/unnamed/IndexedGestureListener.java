/*
 * Acts only on single tap-ups, which the detector reports when the touch was not read as a scroll
 * or fling. It runs the layout's onExpressionClicked if one is set and returns true to mark the
 * tap as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zenrolio.calculator.currency.ui.widget.CurrencyLayout;

/** Tells a tap on a currency row's scrolling value from a scroll: a tap selects the row. */
public final class IndexedGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CurrencyLayout layout;
    public final int id;

    public IndexedGestureListener(CurrencyLayout layout, int id) {
        this.layout = layout;
        this.id = id;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        NullaryFunction action = layout.getOnExpressionClicked();
        if (action != null) {
            action.invoke();
        }
        return true;
    }
}
