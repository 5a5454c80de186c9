/*
 * Exposes the SubscriptionList that its owner's subscriptions are kept in.
 */
package scopes;

import events.SubscriptionList;

/** Something that owns subscriptions. */
public interface SubscriptionOwner {
    SubscriptionList getSubscriptions();
}
