/*
 * Vertical LinearLayout base for the drawer header; the orientation is set in init, before any
 * child is added.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The drawer's header: its children stacked top to bottom. */
open class BaseHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
