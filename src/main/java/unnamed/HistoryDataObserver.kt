/*
 * Watches the history adapter and jumps the list to its top only when items are inserted at
 * position 0. Inserts further down leave the scroll position alone.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Scrolls the history list to its top when items arrive there, so the newest calculation shows. */
class HistoryDataObserver(private val view: View, private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            recyclerView.scrollToPosition(0)
        }
    }
}
