package com.zenrolio.foundation.android.userinteraction.subscription.component;

import P4.m_2;

import Z4.l_2;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import java.util.Arrays;

import offering.Offering;

import product.Product;
import product.SubscriptionPeriods;

/**
 * Rewrites the captured TrialText each time it is invoked with an offering.
 */
public final class TrialText$onPlanSelectedListener$1 extends a5.m_2 implements l_2 {
    public final TrialText text;

    public TrialText$onPlanSelectedListener$1(TrialText text) {
        super(1);
        this.text = text;
    }

    // Shows the trial notice for subscriptions, or the one-time purchase text otherwise
    @Override
    public final Object p(Object argument) {
        Offering selectedOffering = (Offering) argument;
        a5.l_2.f(selectedOffering, "selectedOffering");
        Product product = selectedOffering.product;
        String noticeText;
        if (product instanceof Product.Subscription) {
            Integer trialDays = selectedOffering.trialDays;
            String periodText;
            if (product instanceof Product.Subscription.Weekly) {
                periodText = text.getContext().getString(R.string.subscription_trial_week);
                a5.l_2.e(periodText, "getString(...)");
            } else if (product instanceof Product.Subscription.Monthly) {
                periodText = text.getContext().getString(R.string.subscription_trial_month);
                a5.l_2.e(periodText, "getString(...)");
            } else if (product instanceof Product.Subscription.Semiannual || product instanceof Product.Subscription.Quarterly) {
                Product.Subscription subscription = (Product.Subscription) product;
                int months = SubscriptionPeriods.getMonths(subscription);
                Object[] monthArgs = {SubscriptionPeriods.getMonths(subscription)};
                periodText = text.getResources().getQuantityString(R.plurals.subscription_months, months, Arrays.copyOf(monthArgs, 1));
                a5.l_2.e(periodText, "getQuantityString(...)");
            } else {
                // Any other Subscription subtype reaches the throw, so a new period type needs its
                // own branch above.
                if (!(product instanceof Product.Subscription.Annual)) {
                    throw new P4.f_2();
                }
                periodText = text.getContext().getString(R.string.subscription_trial_year);
                a5.l_2.e(periodText, "getString(...)");
            }
            // The notice string receives trial days, price and period text in exactly this order.
            Object[] noticeArgs = {trialDays, selectedOffering.price, periodText};
            noticeText = text.getContext().getString(R.string.subscription_trial_notice, Arrays.copyOf(noticeArgs, 3));
            a5.l_2.e(noticeText, "getString(...)");
        } else {
            // Every product that is not a subscription gets the pay-once text.
            noticeText = text.getContext().getString(R.string.purchase_pay_once);
            a5.l_2.e(noticeText, "getString(...)");
        }
        text.setText(noticeText);
        return m_2.a;
    }
}
