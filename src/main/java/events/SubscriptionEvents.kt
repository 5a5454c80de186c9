/*
 * The objects are singletons compared by identity; the data classes compare by their type.
 */
package events

/** The paywall was shown; [type] is its SubscriptionType or Subscription2Type. */
data class SubscriptionOpenedEvent(val type: Any)

object SubscriptionClosedEvent

object BackPressedEvent

data class Subscription2OpenedEvent(val type: Any)

object Subscription2ClosedEvent

object Subscription2FinishedEvent
