/*
 * Models store products keyed by id, either a subscription of a given period or a one-time
 * purchase; the classes are sealed, so a when over them can be exhaustive.
 */
package product

/** A store product by its id: a subscription of some period, or a one-time purchase. */
sealed class Product(val id: String) {
    sealed class Subscription(id: String) : Product(id) {
        class Weekly(id: String) : Subscription(id)
        class Monthly(id: String) : Subscription(id)
        class Quarterly(id: String) : Subscription(id)
        class Semiannual(id: String) : Subscription(id)
        class Annual(id: String) : Subscription(id)
    }

    class Purchase(id: String) : Product(id)
}
