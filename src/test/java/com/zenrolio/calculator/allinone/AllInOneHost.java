/*
 * launch starts the main screen through AppLauncher and lets it settle. startedDialog reads the
 * host's queue of started intents and builds the dialog activity from the matching one.
 */
package com.zenrolio.calculator.allinone;

import android.app.Activity;
import android.content.Intent;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Starts the main screen, which attaches the All-in-one behaviours, and finds the dialog it opened. */
final class AllInOneHost {
    private AllInOneHost() {
    }

    static PaidCalculatorPlusMainActivity launch() {
        PaidCalculatorPlusMainActivity host = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // Idles so that behaviours posted during start-up have run and started their dialogs.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The InteractionDialog the host started (taken from the started intents), built and resumed; null when it started none. */
    static InteractionDialog startedDialog(Activity host) {
        // Takes the next started intent off the queue, so a second call sees the intent after it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(InteractionDialog.class.getName())) {
            return null;
        }
        // Robolectric records started activities without launching them, so the dialog is built
        // from its intent here.
        ActivityController<InteractionDialog> controller = Robolectric.buildActivity(InteractionDialog.class, intent).setup();
        return controller.get();
    }
}
