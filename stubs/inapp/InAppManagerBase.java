package inapp;

import purchases.InAppBehavior;

import subscriptions.SubscriptionBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app store's billing, which is outside the app. It answers unpaid: the user is
 * not Pro until a test's own call to setPro says otherwise.
 */
public abstract class InAppManagerBase implements InAppManager {
    private boolean pro;
    private final List<Runnable> statusListeners = new ArrayList<>();

    @Override
    public boolean isPro() {
        return pro;
    }

    /** For tests only: what the store would answer after a purchase. */
    public void setPro(boolean pro) {
        this.pro = pro;
        for (Runnable listener : statusListeners) {
            listener.run();
        }
    }

    /** Told when the answer of isPro changes. */
    public void addStatusListener(Runnable listener) {
        statusListeners.add(listener);
    }

    public InAppBehavior getInAppBehavior() {
        return new InAppBehavior(this);
    }

    public SubscriptionBehavior createSubscriptionBehavior(boolean promotion) {
        return new SubscriptionBehavior(this, promotion);
    }
}
