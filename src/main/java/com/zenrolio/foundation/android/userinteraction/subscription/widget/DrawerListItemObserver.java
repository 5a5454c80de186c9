package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import observer.StatusObserver;

/**
 * Registered with StatusManager by the drawer item on attach. It declares no members of its own.
 */
public final class DrawerListItemObserver implements StatusObserver {}
