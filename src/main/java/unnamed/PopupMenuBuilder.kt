/*
 * Collects string resource ids and builds a fresh PopupMenu on each show call, with one item per
 * id.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu

/** A popup menu of string items, shown at an anchor view; a click hands back the item's string id. */
class PopupMenuBuilder(private val context: Context) {
    private val items = mutableListOf<Int>()
    private var onItemClick: ((Int) -> Unit)? = null

    fun addItem(@StringRes title: Int) {
        items.add(title)
    }

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun show(anchor: View): PopupMenu {
        val popupMenu = PopupMenu(context, anchor)
        // Each id serves as both the item id and the title, and the list index sets the order.
        // Items therefore appear in the order they were added, and a click reports the string id.
        items.forEachIndexed { index, title -> popupMenu.menu.add(0, title, index, title) }
        popupMenu.setOnMenuItemClickListener { item ->
            onItemClick?.invoke(item.itemId)
            // Returning true marks every click as handled, even when no callback is set.
            true
        }
        popupMenu.show()
        return popupMenu
    }
}
