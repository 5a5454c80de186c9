package unnamed

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.Adapter.registerAdapterDataObserver under this name. */
object AdapterObservers {
    @JvmStatic
    fun register(adapter: RecyclerView.Adapter<*>, observer: RecyclerView.AdapterDataObserver) {
        adapter.registerAdapterDataObserver(observer)
    }
}
