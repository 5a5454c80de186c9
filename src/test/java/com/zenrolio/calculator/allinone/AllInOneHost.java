package com.zenrolio.calculator.allinone;

import android.content.Intent;
import android.os.Bundle;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOneBehaviors;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import main.CalculatorMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The main screen as it will call AllInOneBehaviors (the real one does not yet). */
public class AllInOneHost extends CalculatorMainActivity {
    public AllInOneBehaviors behaviors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        behaviors = AllInOneBehaviors.attach(this);
    }

    static AllInOneHost launch() {
        AllInOneHost host = AppLauncher.start(AllInOneHost.class, null).get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The InteractionDialog the host started (taken from the started intents), built and resumed; null when it started none. */
    static InteractionDialog startedDialog(AllInOneHost host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(InteractionDialog.class.getName())) {
            return null;
        }
        ActivityController<InteractionDialog> controller = Robolectric.buildActivity(InteractionDialog.class, intent).setup();
        return controller.get();
    }
}
