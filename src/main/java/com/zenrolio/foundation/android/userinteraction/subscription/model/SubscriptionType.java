/*
 * The paywall kinds. Their ordinals travel in parcels, so inserting or reordering constants
 * changes what already-written configs mean.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

/**
 * Which paywall SubscriptionActivity shows, chosen by ordinal: STANDARD the plans under a picture,
 * VARIANT and VARIANT_ALL_PLANS the scrolling screen, ALTERNATIVE the vertical plan list,
 * EXTENDED the discount screen.
 */
public enum SubscriptionType {
    STANDARD,
    VARIANT,
    VARIANT_ALL_PLANS,
    ALTERNATIVE,
    EXTENDED
}
