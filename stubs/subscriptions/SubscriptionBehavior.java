package subscriptions;

import inapp.InAppManager;

/** Stand-in for the billing library's subscription behaviour. */
public class SubscriptionBehavior {
    public final InAppManager manager;
    public final boolean promotion;

    public SubscriptionBehavior(InAppManager manager, boolean promotion) {
        this.manager = manager;
        this.promotion = promotion;
    }
}
