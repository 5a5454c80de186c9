/*
 * Sets a TrialText's text from the selected offering. Subscriptions get a trial notice formatted
 * with the trial days, the price and a period text, and every other product gets the pay-once
 * text. The period text depends on the subscription's subtype, with plurals for periods counted in
 * months. The instance is a one-argument function, so it can be invoked wherever an (Offering) ->
 * Unit is expected.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import java.util.Arrays;

import offering.Offering;

import product.Product;
import product.SubscriptionPeriods;

/**
 * Rewrites the captured TrialText each time it is invoked with an offering.
 */
public final class TrialNoticeUpdater extends Lambda<Unit> implements Function1<Offering, Unit> {
    /**
     * The view this updater writes to; every invoke replaces its text.
     */
    public final TrialText text;

    public TrialNoticeUpdater(TrialText text) {
        // 1 is the function's arity.
        super(1);
        this.text = text;
    }

    // Shows the trial notice for subscriptions, or the one-time purchase text otherwise
    @Override
    public final Unit invoke(Offering selectedOffering) {
        // A null offering throws a NullPointerException that names selectedOffering.
        Intrinsics.checkNotNullParameter(selectedOffering, "selectedOffering");
        Product product = selectedOffering.product;
        String noticeText;
        if (product instanceof Product.Subscription) {
            Integer trialDays = selectedOffering.trialDays;
            String periodText;
            // Weekly and monthly use fixed strings, not plurals.
            if (product instanceof Product.Subscription.Weekly) {
                periodText = text.getContext().getString(R.string.subscription_trial_week);
                Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
            } else if (product instanceof Product.Subscription.Monthly) {
                periodText = text.getContext().getString(R.string.subscription_trial_month);
                Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
            } else if (product instanceof Product.Subscription.Semiannual || product instanceof Product.Subscription.Quarterly) {
                Product.Subscription subscription = (Product.Subscription) product;
                // The month count picks the plural form and is also the number placed in the text.
                int months = SubscriptionPeriods.getMonths(subscription);
                Object[] monthArgs = {SubscriptionPeriods.getMonths(subscription)};
                // Example: in English, a count of 1 selects the one form and any other count
                // selects the other form, each filled with the count.
                periodText = text.getResources().getQuantityString(R.plurals.subscription_months, months, Arrays.copyOf(monthArgs, 1));
                Intrinsics.checkNotNullExpressionValue(periodText, "getQuantityString(...)");
            } else {
                // Any other Subscription subtype reaches the throw, so a new period type needs its
                // own branch above.
                if (!(product instanceof Product.Subscription.Annual)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Annual uses the fixed yearly string.
                periodText = text.getContext().getString(R.string.subscription_trial_year);
                Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
            }
            // The notice string receives trial days, price and period text in exactly this order.
            Object[] noticeArgs = {trialDays, selectedOffering.price, periodText};
            noticeText = text.getContext().getString(R.string.subscription_trial_notice, Arrays.copyOf(noticeArgs, 3));
            Intrinsics.checkNotNullExpressionValue(noticeText, "getString(...)");
        } else {
            // Every product that is not a subscription gets the pay-once text.
            noticeText = text.getContext().getString(R.string.purchase_pay_once);
            Intrinsics.checkNotNullExpressionValue(noticeText, "getString(...)");
        }
        // The text is set once, after whichever branch ran.
        text.setText(noticeText);
        return Unit.INSTANCE;
    }
}
