/*
 * On every scroll callback, reads the list's current vertical scroll offset and hands it to the
 * HistoryView's scrollChanged. Nothing happens while scrollChanged is null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView

/** Tells the history view's scrollChanged how far the list is scrolled from its top. */
class HistoryScrollListener(private val view: HistoryView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.scrollChanged?.invoke(recyclerView.computeVerticalScrollOffset())
    }
}
