/*
 * Two data-less singleton kinds, compared by identity.
 */
package product

/** Whether an offering is a subscription or a one-time purchase. */
sealed class ProductType {
    object Subscription : ProductType()
    object Purchase : ProductType()
}
