/*
 * Passes every touch to the layout's shared gestureDetector so that taps are recognised. It then
 * returns false, so the view still handles the same event and keeps its own scrolling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zenrolio.calculator.currency.ui.widget.CurrencyLayout;

/** Feeds a currency row's value touches to its gesture detector, leaving scrolling to the view. */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final CurrencyLayout layout;
    public final int id;

    public IndexedTouchListener(CurrencyLayout layout, int id) {
        this.layout = layout;
        this.id = id;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        layout.gestureDetector.onTouchEvent(event);
        return false;
    }
}
