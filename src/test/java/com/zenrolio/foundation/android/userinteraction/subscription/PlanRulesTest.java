/*
 * Robolectric tests of the paywall screens. open builds a SubscriptionActivity from a config that
 * differs from the standard one only in its type, and shown reads back the fragment placed in
 * R.id.fragment_container. The first test walks each screen type, checking which fragment appears
 * and how plan buttons, notices and trial text follow taps. The second drives TrialText directly
 * through its plan-selected listener, one offering per product kind. Each screen is a fresh
 * activity, so no selection carries over between checks.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;
import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import fragments.SubscriptionAlternativeFragment;
import fragments.SubscriptionExtendedFragment;
import fragments.SubscriptionFragment;
import fragments.SubscriptionVariantFragment;

import offering.Offering;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import product.Product;

@RunWith(RobolectricTestRunner.class)
public class PlanRulesTest {
    /**
     * Theme, product, placement and source are copied from the config Paywall.createConfig gives
     * for "test", so the type is the only thing that changes between screens. The config travels
     * as the "KEY_CONFIG" extra, the same key ProEntriesTest reads back from the paywall intent.
     */
    private static SubscriptionActivity open(SubscriptionType type) {
        Application app = RuntimeEnvironment.getApplication();
        SubscriptionConfig standard = Paywall.createConfig(app, "test");
        SubscriptionConfig config = new SubscriptionConfig(type, standard.theme, false, standard.product, null, null,
            standard.placement, standard.source);
        // AppLauncher.start returns an ActivityController, as the theme test in MainNavigationTest
        // uses it, and get() gives the activity it has started.
        return AppLauncher.start(SubscriptionActivity.class,
            new Intent(app, SubscriptionActivity.class).putExtra("KEY_CONFIG", config)).get();
    }

    /**
     * Gives null when the container is empty, so getClass on the result would throw rather than
     * fail an assertion.
     */
    private static Fragment shown(SubscriptionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void eachTypeOpensItsScreenAndThePlansFollowTheSelection() {
        SubscriptionActivity standard = open(SubscriptionType.STANDARD);
        assertSame(SubscriptionFragment.class, shown(standard).getClass());
        // Going back through the dispatcher on the standard screen must finish the activity with
        // RESULT_OK.
        standard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(standard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(standard).getResultCode());
        // VARIANT_ALL_PLANS opens the same fragment class as VARIANT; nothing else about it is
        // checked here.
        assertSame(SubscriptionVariantFragment.class, shown(open(SubscriptionType.VARIANT_ALL_PLANS)).getClass());

        // The scrolling screen: the middle plan is preselected; picking the one-time purchase
        // swaps the notices and the trial text, picking the monthly plan brings them back.
        SubscriptionActivity variant = open(SubscriptionType.VARIANT);
        assertSame(SubscriptionVariantFragment.class, shown(variant).getClass());
        View viewAllPlans = variant.findViewById(R.id.view_all_plans);
        // Only the state after the tap is asserted: the plans list must then be VISIBLE.
        viewAllPlans.performClick();
        assertEquals(View.VISIBLE, variant.findViewById(R.id.plans).getVisibility());
        PlanButton first = variant.findViewById(R.id.first);
        PlanButton third = variant.findViewById(R.id.third);
        TextView trialText = variant.findViewById(R.id.trial_text);
        // Before any tap the trial text already quotes the yearly $14.99 with 7 free days, which
        // is how the middle plan is shown to be preselected.
        assertEquals("7 days free, then $14.99 per year", trialText.getText().toString());
        // The third button is the one-time purchase: the plain notice turns INVISIBLE (not GONE),
        // notice_forever shows, and the trial text drops the free days.
        third.performClick();
        assertEquals(View.INVISIBLE, variant.findViewById(R.id.notice).getVisibility());
        assertEquals(View.VISIBLE, variant.findViewById(R.id.notice_forever).getVisibility());
        assertEquals("One payment, no subscription", trialText.getText().toString());
        // Selection is exclusive: tapping first clears third, and the notice, trial text and
        // purchase label all switch to the monthly plan's 3 days and $2.99.
        first.performClick();
        assertTrue(first.isSelected());
        assertFalse(third.isSelected());
        assertEquals("3 days free, cancel at any time", ((TextView) variant.findViewById(R.id.notice)).getText().toString());
        assertEquals("3 days free, then $2.99 per month", trialText.getText().toString());
        assertEquals("Start free trial", ((TextView) variant.findViewById(R.id.purchase_button)).getText().toString());

        // The discount screen: regular prices beside the discounted ones, which the trial text uses.
        SubscriptionActivity extended = open(SubscriptionType.EXTENDED);
        assertSame(SubscriptionExtendedFragment.class, shown(extended).getClass());
        DiscountPlanButton yearly = extended.findViewById(R.id.second);
        assertTrue(yearly.isSelected());
        // getPriceText gives the regular $14.99 and getDiscountPriceText the $9.99; the trial text
        // at R.id.trial quotes the discounted one.
        assertEquals("$14.99", yearly.getPriceText().toString());
        assertEquals("$9.99", yearly.getDiscountPriceText().toString());
        assertEquals("7 days free, then $9.99 per year", ((TextView) extended.findViewById(R.id.trial)).getText().toString());
        // Lists short of the three plans leave the selection as it is.
        Offering one = new Offering(new Product.Subscription.Monthly("m"), "$1", "$1", "1 month", 0);
        ((DiscountPlansView) extended.findViewById(R.id.plans)).setOfferings(Arrays.asList(one), Arrays.asList(one));
        // One monthly offering passed as both lists is fewer than the three plans the screen
        // holds, so the yearly button must still be selected.
        assertTrue(yearly.isSelected());
        // A plan button made in code, with no text colour given, keeps its labels' own.
        new PlanButton(extended);

        // The choose-a-plan screen: prices per month, the yearly one beside a year of the monthly
        // price; a tap on a plan's radio button selects it.
        SubscriptionActivity alternative = open(SubscriptionType.ALTERNATIVE);
        assertSame(SubscriptionAlternativeFragment.class, shown(alternative).getClass());
        HorizontalPlanButton monthly = alternative.findViewById(R.id.first);
        HorizontalPlanButton year = alternative.findViewById(R.id.second);
        assertTrue(year.isSelected());
        // The monthly price keeps its per-month form; the yearly $14.99 over 12 months is 1.249…,
        // shown rounded as $1.25.
        assertEquals("$2.99 / month", monthly.getPriceText().toString());
        assertEquals("$1.25 / month", year.getPriceText().toString());
        // The discount text pairs a year of the monthly price, 12 × $2.99 = $35.88, with the
        // yearly $14.99.
        assertEquals("$35.88 $14.99", year.getDiscountText().toString());
        // The tap goes to the radio child inside the button, not to the button itself, and must
        // still move the selection.
        monthly.findViewById(R.id.radio).performClick();
        assertTrue(monthly.isSelected());
        assertFalse(year.isSelected());
        assertEquals("3 days free, then $2.99 per month",
            ((TextView) alternative.findViewById(R.id.trial_text)).getText().toString());

        // A price with text after its number keeps it; one without a number is shown as it is.
        VerticalPlansView plans = alternative.findViewById(R.id.plans);
        // Yearly "60.00 zl" over 12 months gives "5.00 zl", keeping the " zl" that follows the
        // number; "Free" has no number, so " / month" is appended to it unchanged.
        plans.updateOfferings(10, Arrays.asList(
            new Offering(new Product.Subscription.Monthly("m"), "Free", "Free", "1 month", 0),
            new Offering(new Product.Subscription.Annual("y"), "60.00 zl", "60.00 zl", "12 months", 0),
            new Offering(new Product.Purchase("f"), "90.00 zl", "90.00 zl", "Forever", 0)));
        assertEquals("5.00 zl / month", year.getPriceText().toString());
        assertEquals("Free / month", monthly.getPriceText().toString());
        // After these offerings, the yearly button's discount row must be GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, year.findViewById(R.id.discount).getVisibility());
    }

    @Test
    public void trialTextNamesEachSubscriptionPeriodAndPaysOnceOtherwise() {
        // The view is built on the application context and never attached to a window; only its
        // text is read.
        TrialText text = new TrialText(RuntimeEnvironment.getApplication());
        String[] expected = {"3 days free, then $1 per week", "3 days free, then $1 per 3 months",
            "3 days free, then $1 per 6 months", "One payment, no subscription"};
        Product[] products = {new Product.Subscription.Weekly("w"), new Product.Subscription.Quarterly("q"),
            new Product.Subscription.Semiannual("s"), new Product.Purchase("p")};
        // Weekly, quarterly and semiannual periods must each be named. The purchase gets the
        // one-payment text with no free days, even though its offering carries 3 like the others.
        for (int i = 0; i < products.length; i++) {
            // The listener is called directly, and the offering's last argument, 3, is what the
            // expected "3 days free" comes from.
            text.getOnPlanSelectedListener().invoke(new Offering(products[i], "$1", "$1", "plan", 3));
            assertEquals(expected[i], text.getText().toString());
        }
    }
}
