/*
 * Holds one paywall plan's fields, all final and set once in the constructor.
 */
package offering;

import product.Product;
import product.ProductType;

/**
 * One plan the paywall offers: the store product, its price (price for texts, priceLabel for the
 * plan tile), the plan's name (planName, planText) and its free trial days. model.Offering and
 * offering.Offering of the pickers are this one class.
 */
public final class Offering {
    public final Product product;
    public final ProductType type;
    public final String price;
    public final String priceLabel;
    public final String planName;
    public final String planText;
    public final Integer trialDays;

    public Offering(Product product, String price, String priceLabel, String planName, int trialDays) {
        this.product = product;
        // The type follows the product's class: any product that is not a Product.Subscription
        // counts as a one-time purchase.
        this.type = product instanceof Product.Subscription ? ProductType.Subscription.INSTANCE : ProductType.Purchase.INSTANCE;
        this.price = price;
        this.priceLabel = priceLabel;
        this.planName = planName;
        // planText always equals planName.
        this.planText = planName;
        // The int is boxed here, so trialDays is never null for an Offering built by this
        // constructor.
        this.trialDays = trialDays;
    }
}
