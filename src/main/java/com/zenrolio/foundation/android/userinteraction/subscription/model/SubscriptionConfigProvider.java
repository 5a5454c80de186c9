/*
 * One no-argument getter hands out a complete SubscriptionConfig.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

/** An Application that gives SubscriptionActivity its config when the intent carries none. */
public interface SubscriptionConfigProvider {
    SubscriptionConfig getSubscriptionConfig();
}
