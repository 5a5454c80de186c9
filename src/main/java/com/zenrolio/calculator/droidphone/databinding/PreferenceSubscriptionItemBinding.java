/*
 * Binds a preference row whose FrameLayout root must hold a SubscriptionSettingsItem with id
 * subscription_banner; bind checks that one child and then wraps the root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;



public final class PreferenceSubscriptionItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public static PreferenceSubscriptionItemBinding bind(View view) {
        // With a single required child no id variable is needed; the same constant feeds the
        // lookup and the error message, and the root is cast only once the child is found.
        if (((SubscriptionSettingsItem) ViewBindings.findChildViewById(view, R.id.subscription_banner)) != null) {
            FrameLayout rootView = (FrameLayout) view;
            return new PreferenceSubscriptionItemBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.subscription_banner)));
    }

    private PreferenceSubscriptionItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
