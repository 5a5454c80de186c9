/*
 * A process-wide flow of paywall events. send never suspends, events sent while nobody collects
 * are lost, and an event is dropped when 16 already wait.
 */
package bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The paywall's events (opened, back pressed, closed) for whoever listens to [events]. */
object SubscriptionEventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> get() = flow

    fun send(event: Any) {
        flow.tryEmit(event)
    }
}
