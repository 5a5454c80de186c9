/*
 * Adds horizontal margins to every row of a RecyclerView, plus extra space before the first row
 * and after the last.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Side margins of a list's rows, and a space above the first and below the last. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int top;
    public final int bottom;

    public SpacingDecoration(int horizontal, int top, int bottom) {
        this.horizontal = horizontal;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = horizontal;
        outRect.right = horizontal;
        // For example, with 5 items, position 0 gets top and position 4 gets bottom. A view with
        // no adapter position (-1) gets no top space.
        outRect.top = position == 0 ? top : 0;
        outRect.bottom = position == state.getItemCount() - 1 ? bottom : 0;
    }
}
