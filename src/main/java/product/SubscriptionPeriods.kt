/*
 * Maps each subscription period to its length in whole months.
 */
package product

/**
 * The when has no else branch because the sealed hierarchy makes it exhaustive, so a new period
 * must be added here. Example: Quarterly gives 3.
 */
object SubscriptionPeriods {
    /** The months one period of the subscription lasts; a week counts as none. */
    @JvmStatic
    fun getMonths(subscription: Product.Subscription): Int = when (subscription) {
        is Product.Subscription.Weekly -> 0
        is Product.Subscription.Monthly -> 1
        is Product.Subscription.Quarterly -> 3
        is Product.Subscription.Semiannual -> 6
        is Product.Subscription.Annual -> 12
    }
}
