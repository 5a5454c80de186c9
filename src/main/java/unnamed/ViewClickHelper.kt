package unnamed

import android.view.View

/** Sets a view's click listener from Kotlin. */
object ViewClickHelper {
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
