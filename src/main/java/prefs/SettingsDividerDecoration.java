/*
 * Draws dividers between settings rows. getItemOffsets reserves the drawable's intrinsic height
 * below each qualifying row, and onDrawOver paints the drawable across the full list width into
 * that gap. Both methods decide through dividerBelow, so the reserved space and the drawing always
 * agree. With no drawable set, nothing is reserved or drawn.
 */
package prefs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

/** Draws the drawable, at its own height, between two items that both allow a divider there. */
public class SettingsDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable drawable;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (drawable != null && dividerBelow(view, parent)) {
            outRect.bottom = drawable.getIntrinsicHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int width = parent.getWidth();
        int height = drawable.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (dividerBelow(view, parent)) {
                // getY includes any translation, so a divider follows its row while the row
                // animates.
                int top = (int) view.getY() + view.getHeight();
                drawable.setBounds(0, top, width, top + height);
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Only attached children count. The last attached row never gets a divider, and both this row
     * and the next must be preference rows that allow a divider between them.
     */
    private boolean dividerBelow(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (!(holder instanceof PreferenceViewHolder) || !((PreferenceViewHolder) holder).isDividerAllowedBelow()) {
            return false;
        }
        int index = parent.indexOfChild(view);
        if (index >= parent.getChildCount() - 1) {
            return false;
        }
        RecyclerView.ViewHolder next = parent.getChildViewHolder(parent.getChildAt(index + 1));
        return next instanceof PreferenceViewHolder && ((PreferenceViewHolder) next).isDividerAllowedAbove();
    }
}
