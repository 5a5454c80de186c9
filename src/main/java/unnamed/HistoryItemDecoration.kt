/*
 * Converts the history_list_margin dimension to whole pixels once, then uses it as the top inset
 * of adapter position 0 and the bottom inset of the final position.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.decimal.R

/** Space above the history list's first item and below its last. */
class HistoryItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelOffset(R.dimen.history_list_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = space
        // A lone item gets both insets, because position 0 is then also itemCount - 1.
        if (position == state.itemCount - 1) outRect.bottom = space
    }
}
