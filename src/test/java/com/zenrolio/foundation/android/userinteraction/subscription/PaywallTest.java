/*
 * Tests both paywall activities. Plan buttons are selected one at a time, and the trial and
 * purchase texts follow the selected plan. Buying goes through PurchaseLauncher, whose static
 * fields the test reads, then closes the screen, and the user is still not pro afterwards. The
 * first activity takes the config built by Paywall.createConfig, while the second takes a
 * SubscriptionConfig2 built directly.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.view.PriceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import purchase.PurchaseLauncher;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @Test
    public void pickingAPlanAndBuyingLeavesTheUserNotProAndClosesThePaywall() {
        Application app = RuntimeEnvironment.getApplication();
        // Paywall.createConfig builds the config that goes under the KEY_CONFIG extra the activity
        // reads.
        Intent intent = new Intent(app, SubscriptionActivity.class)
            .putExtra("KEY_CONFIG", Paywall.createConfig(app, "test"));
        SubscriptionActivity activity = AppLauncher.start(SubscriptionActivity.class, intent).get();
        PlanButton first = activity.findViewById(R.id.first);
        PlanButton second = activity.findViewById(R.id.second);
        PlanButton third = activity.findViewById(R.id.third);
        TextView trial = activity.findViewById(R.id.trial);
        TextView purchase = activity.findViewById(R.id.purchase_button);

        // The second plan is preselected, and its trial text quotes its yearly price, while the
        // first button shows $2.99.
        assertTrue(second.isSelected());
        assertEquals("$2.99", first.getPriceText().toString());
        assertEquals("7 days free, then $14.99 per year", trial.getText().toString());
        assertEquals("Start free trial", purchase.getText().toString());

        // Selecting the third plan deselects the second and switches both texts to the one-payment
        // wording.
        third.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(third.isSelected());
        assertFalse(second.isSelected());
        assertEquals("One payment, no subscription", trial.getText().toString());
        assertEquals("Buy forever", purchase.getText().toString());

        // launches is a static counter, so it is compared with its value read just before the
        // click rather than with a fixed number.
        int launches = PurchaseLauncher.launches;
        purchase.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(launches + 1, PurchaseLauncher.launches);
        assertFalse(((CalculatorApplicationDelegateBase) app).getInAppBehavior().manager.isPro());
        // The screen still finishes with RESULT_OK, so callers have to read the extra to learn
        // whether anything was bought.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Because the default is true, this passes only if the extra is present and false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(
            "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", true));
    }

    @Test
    public void paywall2BuysTheSelectedPlanAndClosesWithTheUserStillNotPro() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SubscriptionActivity2.class).putExtra("KEY_CONFIG",
            new SubscriptionConfig2(SubscriptionType.STANDARD, R.style.Theme_Subscription, false));
        SubscriptionActivity2 activity = AppLauncher.start(SubscriptionActivity2.class, intent).get();
        PriceButton yearly = activity.findViewById(R.id.plan_button_2);
        PriceButton forever = activity.findViewById(R.id.plan_button_3);
        TextView trial = activity.findViewById(R.id.trial_text);
        TextView purchase = activity.findViewById(R.id.purchase_button);
        // The second plan button is preselected and shows the yearly price.
        assertTrue(yearly.isSelected());
        assertEquals("$14.99", yearly.getPriceText().toString());
        assertEquals("7 days free, then $14.99 per year", trial.getText().toString());

        // Selection changes at once on click; the looper is only drained after the purchase.
        forever.performClick();
        assertTrue(forever.isSelected());
        assertFalse(yearly.isSelected());
        assertEquals("Buy forever", purchase.getText().toString());

        purchase.performClick();
        ShadowLooper.idleMainLooper();
        // The product id of the selected forever plan is what reaches PurchaseLauncher.
        assertEquals("calculator_pro_forever", PurchaseLauncher.lastProduct);
        assertFalse(((CalculatorApplicationDelegateBase) app).getInAppBehavior().manager.isPro());
        assertTrue(activity.isFinishing());
    }
}
