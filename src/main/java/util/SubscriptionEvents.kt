/*
 * Builds Subscription analytics events, and the failure raised when the Application lacks a
 * required interface.
 */
package util

import analytics.AnalyticsEvent
import analytics.Param

/** The paywall's analytics event: where it was placed, what opened it, and any other parameters. */
fun createEvent(placement: String, source: String, params: Map<String, Any>): AnalyticsEvent {
    // placement and source come first, then params in map order. For example, ("home", "menu",
    // {plan=year}) gives placement=home, source=menu, plan=year.
    val all = listOf(Param(placement, "placement"), Param(source, "source")) +
        params.map { (name, value) -> Param(value, name) }
    return AnalyticsEvent("Subscription", all.toTypedArray())
}

fun throwMissingInterface(type: Class<*>): Nothing =
    throw IllegalStateException("The Application must implement ${type.name}")
