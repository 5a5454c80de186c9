/*
 * Turns a switch's checked change into a click on its row, so the row's click handling runs in
 * both cases.
 */
package widgets;

import android.view.View;
import android.widget.CompoundButton;

/** Hands a switch's checked changes to a row's click listener, as a click on the row. */
public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    private final View row;
    private final View.OnClickListener listener;
    private final int kind;

    public CheckedChangeForwarder(View row, View.OnClickListener listener, int kind) {
        this.row = row;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The new checked value is not passed on, and a null listener makes this do nothing.
        if (listener != null) {
            listener.onClick(row);
        }
    }
}
