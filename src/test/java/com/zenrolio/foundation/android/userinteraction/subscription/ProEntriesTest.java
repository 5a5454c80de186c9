/*
 * Robolectric tests of two paywall entry points, a drawer list item and a settings banner, built
 * by hand inside the main calculator activity. The first test checks that they show while the user
 * isn't pro, open SubscriptionActivity with the STANDARD type, and turn GONE once billing reports
 * pro. The second checks where each takes its two background colours from, and that the banner
 * measures to its parent's exact height.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

import inapp.InAppManagerBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProEntriesTest {
    @Test
    public void proEntriesShowWhileNotProOpenThePaywallAndHideOncePaid() {
        Activity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        SubscriptionDrawerListItem drawerItem = new SubscriptionDrawerListItem(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.backgroundColors, "@array/subscription_gradient").build());
        SubscriptionSettingsItem banner = new SubscriptionSettingsItem(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(drawerItem);
        content.addView(banner);
        // Running the posted main-looper tasks lets both views settle on the current pro state
        // before their visibility is asserted.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, drawerItem.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());

        for (View entry : new View[] {drawerItem, banner}) {
            entry.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(SubscriptionType.STANDARD,
                started.<SubscriptionConfig>getParcelableExtra("KEY_CONFIG").type);
        }

        InAppManagerBase billing = (InAppManagerBase)
            ((CalculatorApplicationDelegateBase) activity.getApplication()).getInAppBehavior().manager;
        // Pro is set on the billing manager the application holds; idling then gives the views the
        // chance to hear of it and hide.
        billing.setPro(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, drawerItem.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void proEntriesTakeALiteralOrWhiteBackgroundColorOneSetBeforeLayoutAndTheParentsExactHeight() {
        Activity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // Only checks that a literal colour, instead of an array reference, is accepted for
        // backgroundColors without throwing.
        new SubscriptionDrawerListItem(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.backgroundColors, "#FF3366").build());
        SubscriptionSettingsItem white = new SubscriptionSettingsItem(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.backgroundColor, "#FFFFFFFF").build());
        // A single backgroundColor fills both gradient slots with the same colour.
        assertArrayEquals(new int[] {Color.WHITE, Color.WHITE}, white.backgroundColors);

        SubscriptionSettingsItem banner = new SubscriptionSettingsItem(activity);
        // The colour is set before measure, and both slots must still end up black.
        banner.setBackgroundColor(Color.BLACK);
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // With an EXACTLY height spec of 300, the banner must measure exactly 300.
        assertEquals(300, banner.getMeasuredHeight());
        assertArrayEquals(new int[] {Color.BLACK, Color.BLACK}, banner.backgroundColors);
    }
}
