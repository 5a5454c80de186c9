/*
 * Passes the Pro question straight on to the InAppManager it was given.
 */
package store;

import inapp.InAppManager;

/** Asks the app store's billing whether the user owns Pro. */
public class StoreHelper {
    private final InAppManager inAppManager;

    public StoreHelper(InAppManager inAppManager) {
        this.inAppManager = inAppManager;
    }

    public boolean isPro() {
        return inAppManager.isPro();
    }
}
