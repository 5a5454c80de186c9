/*
 * Sets only the left and right offsets, and leaves top and bottom unset. Left and right are
 * absolute, not mirrored for right-to-left layouts.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Insets every item of a list by start and end pixels. */
class SpacingItemDecoration(private val start: Int = 0, private val end: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = start
        outRect.right = end
    }
}
