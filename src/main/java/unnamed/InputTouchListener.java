/*
 * Returns false for every event, so the field's own touch handling, such as cursor placement and
 * selection, always runs whatever the id.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The touch listener of a ToolInputCard's field; it leaves every touch to the field. */
public final class InputTouchListener implements View.OnTouchListener {
    public final int id;

    public InputTouchListener(int id) {
        this.id = id;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
