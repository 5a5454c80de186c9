package billing;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import offering.Offering;

import product.Product;

/**
 * Stand-in for the app store's billing, which is outside the app. It answers unpaid: no purchase
 * ever completes, and it offers fixed plans with stand-in prices.
 */
public final class PurchaseManager {
    private static final PurchaseManager INSTANCE = new PurchaseManager();

    private PurchaseManager() {
    }

    public static PurchaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * For a screen waiting for a purchase to complete; this stand-in never completes one, so
     * onPurchased never runs.
     */
    public void register(Activity activity, Runnable onPurchased) {
    }

    /** Stand-in plans: monthly and yearly subscriptions with a trial, and a one-time purchase. */
    public List<Offering> getOfferings() {
        return Arrays.asList(
            new Offering(new Product.Subscription.Monthly("calculator_pro_monthly"), "$2.99", "$2.99", "1 month", 3),
            new Offering(new Product.Subscription.Annual("calculator_pro_yearly"), "$14.99", "$14.99", "12 months", 7),
            new Offering(new Product.Purchase("calculator_pro_forever"), "$29.99", "$29.99", "Forever", 0));
    }

    /** The same plans at stand-in discounted prices, for the discount screen. */
    public List<Offering> getDiscountOfferings() {
        return Arrays.asList(
            new Offering(new Product.Subscription.Monthly("calculator_pro_monthly_discount"), "$1.99", "$1.99", "1 month", 3),
            new Offering(new Product.Subscription.Annual("calculator_pro_yearly_discount"), "$9.99", "$9.99", "12 months", 7),
            new Offering(new Product.Purchase("calculator_pro_forever_discount"), "$19.99", "$19.99", "Forever", 0));
    }

    /** Stand-in discount of the yearly plan against twelve months, in percent. */
    public int getDiscount() {
        return 58;
    }
}
