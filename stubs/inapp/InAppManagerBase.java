package inapp;

import purchases.InAppBehavior;

import subscriptions.SubscriptionBehavior;

/**
 * Stand-in for the app store's billing, which is outside the app. It answers unpaid: the user is
 * not Pro until a test's own call to setPro says otherwise.
 */
public abstract class InAppManagerBase implements InAppManager {
    private boolean pro;

    @Override
    public boolean isPro() {
        return pro;
    }

    /** For tests only: what the store would answer after a purchase. */
    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public InAppBehavior getInAppBehavior() {
        return new InAppBehavior(this);
    }

    public SubscriptionBehavior createSubscriptionBehavior(boolean promotion) {
        return new SubscriptionBehavior(this, promotion);
    }
}
