package events;

/** The subscriptions that one owner holds for as long as it lives. */
public final class SubscriptionList {
}
