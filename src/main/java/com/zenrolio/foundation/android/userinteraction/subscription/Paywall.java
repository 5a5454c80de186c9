/*
 * Starts the subscription screen with a standard config built from the current night mode and the
 * caller's source. createConfig also builds that config on its own for other callers.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

/**
 * Opens the paywall (SubscriptionActivity with the standard screen) from the app's Pro entries;
 * source names the entry for analytics.
 */
public final class Paywall {
    /**
     * The extra key under which the config travels in the intent.
     */
    public static final String KEY_CONFIG = "KEY_CONFIG";
    /**
     * The product id placed in every config built here.
     */
    public static final String PRODUCT = "calculator_pro";

    private Paywall() {
    }

    public static void open(Context context, String source) {
        Intent intent = new Intent(context, SubscriptionActivity.class)
            .putExtra(KEY_CONFIG, createConfig(context, source));
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The standard paywall in the app's current day or night mode. */
    public static SubscriptionConfig createConfig(Context context, String source) {
        // Only the night bits of uiMode are kept, so dark is true just for UI_MODE_NIGHT_YES.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new SubscriptionConfig(SubscriptionType.STANDARD, R.style.Theme_Subscription,
            nightMode == Configuration.UI_MODE_NIGHT_YES, PRODUCT, null, null, "paywall", source);
    }
}
