package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import android.view.View;

import observer.StatusObserver;

/**
 * Registered with StatusManager by the settings item on attach; shows the item while not Pro.
 */
public final class SettingsItemObserver implements StatusObserver {
    private final View item;

    public SettingsItemObserver(View item) {
        this.item = item;
    }

    /** The Pro entry shows while the user is not Pro. */
    @Override
    public void onStatusChanged(boolean isPro) {
        item.setVisibility(isPro ? View.GONE : View.VISIBLE);
    }
}
