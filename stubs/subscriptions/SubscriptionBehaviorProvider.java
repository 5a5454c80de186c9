package subscriptions;

/** Stand-in for the billing library's provider of the subscription behaviour. */
public interface SubscriptionBehaviorProvider {
    SubscriptionBehavior getSubscriptionBehavior();
}
