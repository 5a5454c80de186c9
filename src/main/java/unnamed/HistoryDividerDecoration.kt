/*
 * Draws a line one pixel tall whose bottom edge is the child's bottom edge, spanning from the
 * child's left to its right.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel line of the colour under each history item but the last. */
class HistoryDividerDecoration(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount - 1 skips the last attached child, which is the last visible row and not
        // necessarily the last adapter item. With zero or one child the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            canvas.drawRect(child.left.toFloat(), y - 1, child.right.toFloat(), y, paint)
        }
    }
}
