package purchase;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the app store's purchase flow, which is outside the app. It answers unpaid: the
 * launched purchase completes nothing (the user stays not Pro) and the flow ends at once, so
 * onDone runs.
 */
public final class PurchaseLauncher {
    /** How many purchases were launched, for tests. */
    public static int launches;
    /** The last product a purchase was launched for, for tests. */
    public static String lastProduct;

    private PurchaseLauncher() {
    }

    public static void launch(Activity activity, String product, boolean isDarkTheme, Bundle options, Bundle extras,
                              Runnable onDone) {
        launches++;
        lastProduct = product;
        onDone.run();
    }
}
