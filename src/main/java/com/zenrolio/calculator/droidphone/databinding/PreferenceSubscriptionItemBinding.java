package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

import k5.E_2;

import n0.a_2;

public final class PreferenceSubscriptionItemBinding implements a_2 {
    public static PreferenceSubscriptionItemBinding bind(View view) {
        // The single required child is checked before the root cast. With no id variable, the
        // message repeats R.id.subscription_banner directly.
        if (((SubscriptionSettingsItem) E_2.l(view, R.id.subscription_banner)) != null) {
            FrameLayout rootView = (FrameLayout) view;
            return new PreferenceSubscriptionItemBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.subscription_banner)));
    }
}
