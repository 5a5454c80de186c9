/*
 * Reflection-based binding. bindView calls a binding class's static bind(View), and the two lazy
 * extensions bind an activity's content or a view group on first read.
 */
package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Binds the layout with its generated binding class's bind(View). */
fun <T : ViewBinding> bindView(type: Class<T>, view: View): T =
    type.cast(type.getMethod("bind", View::class.java).invoke(null, view))

/** The activity's content view bound on first use. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Binds the first child of the content frame, so it must be read after setContentView. Mode
    // NONE means there is no locking, so read it from one thread only.
    bindView(T::class.java, findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
}

/** This view, whose layout was inflated into it, bound on first use. */
inline fun <reified T : ViewBinding> ViewGroup.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindView(T::class.java, this)
}
