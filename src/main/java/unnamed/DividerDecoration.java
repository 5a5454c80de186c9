/*
 * An item decoration that draws a thin divider at the bottom of the rows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A one-pixel line of the given colour under each row but the last. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public DividerDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Counts attached children, so the last visible row gets no line whether or not it is the
        // adapter's last item; with no children, nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line covers the child's own bottom pixel row, with no item offset, so it adds no
            // height.
            canvas.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
        }
    }
}
